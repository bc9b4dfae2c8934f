/*
 * Holds typed references to the camera-detail layout R.layout.fragment_cameras_detail. inflate
 * creates the view tree and passes its root to bind. bind finds four required views (a TextView, a
 * ViewPager2, a TabLayout and a LinearLayout) and hands them, with the ConstraintLayout root, to
 * the private constructor. The pager and the tab bar are only exposed side by side; linking them
 * is left to the code that uses the binding. A missing view ends bind with a NullPointerException
 * naming its id.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bridaria.smartyard_oem.R;

public final class FragmentCamerasDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cameraAddress;

    @NonNull
    public final ViewPager2 cameraPager;

    @NonNull
    public final TabLayout cameraTabs;

    @NonNull
    public final LinearLayout descriptionAddress;

    /**
     * Only bind can call this, so every field of an instance points at a view that was found. The
     * fields are final and never reassigned.
     */
    private FragmentCamerasDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cameraAddress, @NonNull ViewPager2 cameraPager,
            @NonNull TabLayout cameraTabs, @NonNull LinearLayout descriptionAddress) {
        this.rootView = rootView;
        this.cameraAddress = cameraAddress;
        this.cameraPager = cameraPager;
        this.cameraTabs = cameraTabs;
        this.descriptionAddress = descriptionAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCamerasDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCamerasDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent. The root is added before bind runs, so
        // it stays in the parent even if bind then throws.
        View root = inflater.inflate(R.layout.fragment_cameras_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCamerasDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.cameraAddress;
            TextView cameraAddress = ViewBindings.findChildViewById(rootView, id);
            if (cameraAddress == null) {
                break missingId;
            }

            id = R.id.cameraPager;
            ViewPager2 cameraPager = ViewBindings.findChildViewById(rootView, id);
            if (cameraPager == null) {
                break missingId;
            }

            id = R.id.cameraTabs;
            TabLayout cameraTabs = ViewBindings.findChildViewById(rootView, id);
            if (cameraTabs == null) {
                break missingId;
            }

            // The id is description_address while the field is descriptionAddress; the layout must
            // use the id spelling.
            id = R.id.description_address;
            LinearLayout descriptionAddress = ViewBindings.findChildViewById(rootView, id);
            if (descriptionAddress == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout at the top of the layout; another type fails
            // here with a ClassCastException.
            return new FragmentCamerasDetailBinding((ConstraintLayout) rootView, cameraAddress,
                    cameraPager, cameraTabs, descriptionAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
