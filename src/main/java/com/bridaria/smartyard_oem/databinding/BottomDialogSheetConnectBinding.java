/*
 * Binds the bottom_dialog_sheet_connect layout, a ConstraintLayout holding a title, a close
 * button, a top icon, a completion button and a RecyclerView. The inflate overloads inflate it and
 * pass the root to bind. bind looks up each child by id, builds the binding only when all five
 * exist, and otherwise throws naming the missing one. The root is not exposed as a separate named
 * field, only through getRoot.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

/**
 * Unlike the activity bindings, no field here aliases the root, so the ConstraintLayout is reached
 * only through getRoot.
 */
public final class BottomDialogSheetConnectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomSheetTitleBottomDialogSheetConnect;

    @NonNull
    public final ImageButton bottomsheetCloseIconBottomDialogSheetConnect;

    @NonNull
    public final ImageView bottomsheetTopIconBottomDialogSheetConnect;

    @NonNull
    public final Button onActComplete;

    /**
     * Only the RecyclerView itself is bound; its adapter and layout manager are left for the
     * caller to set.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    /**
     * Private, so instances come only from bind, after each of the five lookups returned non-null.
     */
    private BottomDialogSheetConnectBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bottomSheetTitleBottomDialogSheetConnect,
            @NonNull ImageButton bottomsheetCloseIconBottomDialogSheetConnect,
            @NonNull ImageView bottomsheetTopIconBottomDialogSheetConnect,
            @NonNull Button onActComplete, @NonNull RecyclerView recyclerView1) {
        this.rootView = rootView;
        this.bottomSheetTitleBottomDialogSheetConnect = bottomSheetTitleBottomDialogSheetConnect;
        this.bottomsheetCloseIconBottomDialogSheetConnect = bottomsheetCloseIconBottomDialogSheetConnect;
        this.bottomsheetTopIconBottomDialogSheetConnect = bottomsheetTopIconBottomDialogSheetConnect;
        this.onActComplete = onActComplete;
        this.recyclerView1 = recyclerView1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogSheetConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogSheetConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params; attachment, if
        // requested, is done by addView, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_dialog_sheet_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogSheetConnectBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order, and the first null breaks out with id still naming
        // that view.
        missingId: {
            id = R.id.bottomSheetTitleBottomDialogSheetConnect;
            TextView bottomSheetTitleBottomDialogSheetConnect = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitleBottomDialogSheetConnect == null) {
                break missingId;
            }

            // Snake-case resource ids become camelCase fields, so
            // bottomsheet_close_icon_bottom_dialog_sheet_connect fills
            // bottomsheetCloseIconBottomDialogSheetConnect.
            id = R.id.bottomsheet_close_icon_bottom_dialog_sheet_connect;
            ImageButton bottomsheetCloseIconBottomDialogSheetConnect = ViewBindings.findChildViewById(rootView, id);
            if (bottomsheetCloseIconBottomDialogSheetConnect == null) {
                break missingId;
            }

            id = R.id.bottomsheet_top_icon_bottom_dialog_sheet_connect;
            ImageView bottomsheetTopIconBottomDialogSheetConnect = ViewBindings.findChildViewById(rootView, id);
            if (bottomsheetTopIconBottomDialogSheetConnect == null) {
                break missingId;
            }

            id = R.id.onActComplete;
            Button onActComplete = ViewBindings.findChildViewById(rootView, id);
            if (onActComplete == null) {
                break missingId;
            }

            id = R.id.recyclerView1;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            // The root cast is the only check on its type, since it is not looked up; a root that
            // is not a ConstraintLayout throws a ClassCastException here, after all five children
            // were found.
            return new BottomDialogSheetConnectBinding((ConstraintLayout) rootView,
                    bottomSheetTitleBottomDialogSheetConnect, bottomsheetCloseIconBottomDialogSheetConnect,
                    bottomsheetTopIconBottomDialogSheetConnect, onActComplete, recyclerView1);
        }
        // For example, if onActComplete and recyclerView1 are both absent, only onActComplete is
        // named, because the lookups stop at the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
