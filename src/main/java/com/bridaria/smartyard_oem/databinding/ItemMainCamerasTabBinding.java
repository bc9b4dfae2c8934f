/*
 * Gives typed access to the two ImageButtons of the item_main_cameras_tab layout, under a
 * LinearLayout root. The one-argument inflate delegates with no parent. The three-argument form
 * inflates, optionally attaches and calls bind, which is also the entry point for a view already
 * inflated elsewhere. bind checks the banner button first, then the camera preview button, and
 * builds the holder only when both are found.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemMainCamerasTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bannerItemDeviceItemMainCamerasTab;

  @NonNull
  public final ImageButton cameraPreviewItemMainCamerasTab;

  private ItemMainCamerasTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bannerItemDeviceItemMainCamerasTab,
      @NonNull ImageButton cameraPreviewItemMainCamerasTab) {
    this.rootView = rootView;
    this.bannerItemDeviceItemMainCamerasTab = bannerItemDeviceItemMainCamerasTab;
    this.cameraPreviewItemMainCamerasTab = cameraPreviewItemMainCamerasTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCamerasTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCamerasTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_cameras_tab, parent, false);
    // Attaching is done here rather than by the inflater; a null parent with attachToParent true
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCamerasTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      ImageButton bannerItemDeviceItemMainCamerasTab = ViewBindings.findChildViewById(rootView, R.id.bannerItemDeviceItemMainCamerasTab);
      if (bannerItemDeviceItemMainCamerasTab == null) {
        id = R.id.bannerItemDeviceItemMainCamerasTab;
        break missingId;
      }

      ImageButton cameraPreviewItemMainCamerasTab = ViewBindings.findChildViewById(rootView, R.id.cameraPreviewItemMainCamerasTab);
      if (cameraPreviewItemMainCamerasTab == null) {
        id = R.id.cameraPreviewItemMainCamerasTab;
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout's root to be a LinearLayout.
      return new ItemMainCamerasTabBinding((LinearLayout) rootView, bannerItemDeviceItemMainCamerasTab,
          cameraPreviewItemMainCamerasTab);
    }
    // Only the break paths land here, with id set to the first missing button's ID, which
    // getResourceName expands to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
