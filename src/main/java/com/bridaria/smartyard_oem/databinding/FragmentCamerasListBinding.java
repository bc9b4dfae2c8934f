/*
 * Binds the camera-list layout R.layout.fragment_cameras_list. inflate builds the tree and calls
 * bind, which requires exactly two children, a ViewPager2 and a TabLayout. bind returns them
 * together with the ConstraintLayout root. Both are final public fields; pairing the tabs with the
 * pager is up to the caller.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bridaria.smartyard_oem.R;

public final class FragmentCamerasListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 camerasListPager;

    @NonNull
    public final TabLayout camerasListTabs;

    private FragmentCamerasListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 camerasListPager, @NonNull TabLayout camerasListTabs) {
        this.rootView = rootView;
        this.camerasListPager = camerasListPager;
        this.camerasListTabs = camerasListTabs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCamerasListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCamerasListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cameras_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCamerasListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // The pager is searched first, so when both views are missing the error names
        // camerasListPager.
        missingId: {
            id = R.id.camerasListPager;
            ViewPager2 camerasListPager = ViewBindings.findChildViewById(rootView, id);
            if (camerasListPager == null) {
                break missingId;
            }

            id = R.id.camerasListTabs;
            TabLayout camerasListTabs = ViewBindings.findChildViewById(rootView, id);
            if (camerasListTabs == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null. The cast fails with a
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentCamerasListBinding((ConstraintLayout) rootView, camerasListPager,
                    camerasListTabs);
        }
        // id still holds the id of the failed lookup, e.g. R.id.camerasListTabs when only the tab
        // bar is absent. getResourceName turns it into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
