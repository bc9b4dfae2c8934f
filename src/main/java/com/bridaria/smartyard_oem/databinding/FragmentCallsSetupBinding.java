/*
 * Binds the calls-setup layout R.layout.fragment_calls_setup to typed fields. inflate builds the
 * view tree, adds it to a parent if asked, and hands the root to bind. bind finds five required
 * child views by id and passes them, with the CoordinatorLayout root, to the private constructor.
 * An instance therefore holds every view. If a view is absent, bind throws a NullPointerException
 * naming its id instead of returning.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentCallsSetupBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout addCallTimeBottomSheet;

    @NonNull
    public final LinearLayout addUserButtonFragmentCallsSetup;

    @NonNull
    public final RecyclerView callTimesList;

    @NonNull
    public final CheckBox checkbox1FragmentCallsSetup;

    @NonNull
    public final TextView textViewEmptyFcs;

    /**
     * Private, so bind is the only way to get an instance, and each final field is set once from a
     * view that was already checked for null.
     */
    private FragmentCallsSetupBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout addCallTimeBottomSheet,
            @NonNull LinearLayout addUserButtonFragmentCallsSetup,
            @NonNull RecyclerView callTimesList, @NonNull CheckBox checkbox1FragmentCallsSetup,
            @NonNull TextView textViewEmptyFcs) {
        this.rootView = rootView;
        this.addCallTimeBottomSheet = addCallTimeBottomSheet;
        this.addUserButtonFragmentCallsSetup = addUserButtonFragmentCallsSetup;
        this.callTimesList = callTimesList;
        this.checkbox1FragmentCallsSetup = checkbox1FragmentCallsSetup;
        this.textViewEmptyFcs = textViewEmptyFcs;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCallsSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallsSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the root takes its layout params from
        // the parent while attaching stays under this method's control. When attachToParent is
        // true, parent must be non-null. addView runs before bind, so the root stays attached even
        // if bind then throws.
        View root = inflater.inflate(R.layout.fragment_calls_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallsSetupBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call and
        // landing on the throw. At that point id still holds the id that was being searched.
        missingId: {
            id = R.id.addCallTimeBottomSheet;
            FrameLayout addCallTimeBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (addCallTimeBottomSheet == null) {
                break missingId;
            }

            id = R.id.addUserButtonFragmentCallsSetup;
            LinearLayout addUserButtonFragmentCallsSetup = ViewBindings.findChildViewById(rootView, id);
            if (addUserButtonFragmentCallsSetup == null) {
                break missingId;
            }

            id = R.id.callTimesList;
            RecyclerView callTimesList = ViewBindings.findChildViewById(rootView, id);
            if (callTimesList == null) {
                break missingId;
            }

            id = R.id.checkbox1FragmentCallsSetup;
            CheckBox checkbox1FragmentCallsSetup = ViewBindings.findChildViewById(rootView, id);
            if (checkbox1FragmentCallsSetup == null) {
                break missingId;
            }

            // The resource id is textViewEmpty_fcs while the field is textViewEmptyFcs. The lookup
            // depends on the id spelling used in the layout, not on the field name.
            id = R.id.textViewEmpty_fcs;
            TextView textViewEmptyFcs = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyFcs == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CoordinatorLayout; any other root type fails
            // here with a ClassCastException.
            return new FragmentCallsSetupBinding((CoordinatorLayout) rootView, addCallTimeBottomSheet,
                    addUserButtonFragmentCallsSetup, callTimesList, checkbox1FragmentCallsSetup,
                    textViewEmptyFcs);
        }
        // For example, if only the callTimesList lookup failed, id is R.id.callTimesList.
        // getResourceName then yields the app package followed by :id/callTimesList for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
