/*
 * Binds the views of the access bottom-sheet layout, whose root is a CoordinatorLayout: two icons,
 * a save button, a title and a list. inflate creates the tree and optionally appends it to a
 * parent before calling bind. bind resolves each ID in turn and either builds the binding or
 * throws with the name of the first ID that is absent. Callers then use the public final fields
 * and never call findViewById.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentShlagbaumsAccessBottomSheetBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageButton bottomsheetCloseIconFragmentShlagbaumsAccessBottomSheet;

    @NonNull
    public final ImageView bottomsheetTopIconFragmentShlagbaumsAccessBottomSheet;

    @NonNull
    public final Button btnSaveFragmentShlagbaumsAccessBottomSheet;

    @NonNull
    public final TextView deviceAccessBottomSheetTitle;

    /**
     * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the
     * caller has to supply them before the list can show items.
     */
    @NonNull
    public final RecyclerView shlagbaumsSetupList;

    /**
     * Arguments arrive positionally in the order bind resolves them, so adding a view means adding
     * a field, a parameter and a lookup, all kept in step.
     */
    private FragmentShlagbaumsAccessBottomSheetBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ImageButton bottomsheetCloseIconFragmentShlagbaumsAccessBottomSheet,
            @NonNull ImageView bottomsheetTopIconFragmentShlagbaumsAccessBottomSheet,
            @NonNull Button btnSaveFragmentShlagbaumsAccessBottomSheet,
            @NonNull TextView deviceAccessBottomSheetTitle,
            @NonNull RecyclerView shlagbaumsSetupList) {
        this.rootView = rootView;
        this.bottomsheetCloseIconFragmentShlagbaumsAccessBottomSheet = bottomsheetCloseIconFragmentShlagbaumsAccessBottomSheet;
        this.bottomsheetTopIconFragmentShlagbaumsAccessBottomSheet = bottomsheetTopIconFragmentShlagbaumsAccessBottomSheet;
        this.btnSaveFragmentShlagbaumsAccessBottomSheet = btnSaveFragmentShlagbaumsAccessBottomSheet;
        this.deviceAccessBottomSheetTitle = deviceAccessBottomSheetTitle;
        this.shlagbaumsSetupList = shlagbaumsSetupList;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShlagbaumsAccessBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShlagbaumsAccessBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shlagbaums_access_bottom_sheet, parent, false);
        // addView without an index appends, so the new root becomes the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShlagbaumsAccessBottomSheetBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID for the error message.
        int id;
        // Lookups run from top to bottom and stop at the first absence. If the close icon exists
        // but the top icon does not, id is left at the top icon's constant, and the save button,
        // title and list are never searched.
        missingId: {
            // Both icon IDs use underscore resource names while the fields are camel case; the
            // lookup goes by the R.id constant, so renaming a field does not change which view is
            // found.
            id = R.id.bottomsheet_close_icon_fragment_shlagbaums_access_bottom_sheet;
            ImageButton bottomsheetCloseIconFragmentShlagbaumsAccessBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomsheetCloseIconFragmentShlagbaumsAccessBottomSheet == null) {
                break missingId;
            }

            id = R.id.bottomsheet_top_icon_fragment_shlagbaums_access_bottom_sheet;
            ImageView bottomsheetTopIconFragmentShlagbaumsAccessBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomsheetTopIconFragmentShlagbaumsAccessBottomSheet == null) {
                break missingId;
            }

            id = R.id.btnSaveFragmentShlagbaumsAccessBottomSheet;
            Button btnSaveFragmentShlagbaumsAccessBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveFragmentShlagbaumsAccessBottomSheet == null) {
                break missingId;
            }

            id = R.id.deviceAccessBottomSheetTitle;
            TextView deviceAccessBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (deviceAccessBottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.shlagbaumsSetupList;
            RecyclerView shlagbaumsSetupList = ViewBindings.findChildViewById(rootView, id);
            if (shlagbaumsSetupList == null) {
                break missingId;
            }

            // The cast needs the root to be a CoordinatorLayout; a different root class throws
            // ClassCastException instead of the missing-view message.
            return new FragmentShlagbaumsAccessBottomSheetBinding((CoordinatorLayout) rootView,
                    bottomsheetCloseIconFragmentShlagbaumsAccessBottomSheet, bottomsheetTopIconFragmentShlagbaumsAccessBottomSheet,
                    btnSaveFragmentShlagbaumsAccessBottomSheet, deviceAccessBottomSheetTitle,
                    shlagbaumsSetupList);
        }
        // This line is reached only through a break, since the block's last statement returns; a
        // complete layout never gets here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
