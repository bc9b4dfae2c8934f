/*
 * Binds the app_widget layout, whose RelativeLayout root holds a list, an empty-state layout with
 * its text, and a reload button. inflate builds the view tree and passes it to bind. bind checks
 * the five required children in order and throws naming the first one absent.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

/**
 * Unlike the activity bindings, the root here is a RelativeLayout, and widgetRl is that same root.
 */
public final class AppWidgetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ListView lvList;

    @NonNull
    public final ImageButton reloadBtn;

    @NonNull
    public final TextView textViewEmptyAw;

    /**
     * Taken from the root by cast, not by lookup, so it always equals getRoot().
     */
    @NonNull
    public final RelativeLayout widgetRl;

    private AppWidgetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout emptyLayout,
            @NonNull LinearLayout linearLayout, @NonNull ListView lvList,
            @NonNull ImageButton reloadBtn, @NonNull TextView textViewEmptyAw,
            @NonNull RelativeLayout widgetRl) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.linearLayout = linearLayout;
        this.lvList = lvList;
        this.reloadBtn = reloadBtn;
        this.textViewEmptyAw = textViewEmptyAw;
        this.widgetRl = widgetRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached; a true attachToParent then needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.app_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and each one sets id first, so a break leaves id on the
        // view that was not found.
        missingId: {
            id = R.id.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.lvList;
            ListView lvList = ViewBindings.findChildViewById(rootView, id);
            if (lvList == null) {
                break missingId;
            }

            id = R.id.reloadBtn;
            ImageButton reloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (reloadBtn == null) {
                break missingId;
            }

            // The trailing underscore part of this resource id is dropped in the field name, which
            // becomes textViewEmptyAw.
            id = R.id.textViewEmpty_aw;
            TextView textViewEmptyAw = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyAw == null) {
                break missingId;
            }

            // Succeeds only if the inflated root is a RelativeLayout; otherwise a
            // ClassCastException is thrown before the binding is built.
            RelativeLayout widgetRl = (RelativeLayout) rootView;

            // rootView and widgetRl are the same RelativeLayout instance.
            return new AppWidgetBinding((RelativeLayout) rootView, emptyLayout, linearLayout, lvList, reloadBtn, textViewEmptyAw, widgetRl);
        }
        // For example, if reloadBtn is absent, the text after the prefix is the resource name of
        // R.id.reloadBtn, and textViewEmpty_aw is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
