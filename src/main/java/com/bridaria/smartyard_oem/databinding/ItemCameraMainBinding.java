/*
 * Binds the item_camera_main layout, a ConstraintLayout root holding one preview button. Inflation
 * passes the root to bind, which finds the button by id and wraps it with the root, or throws an
 * exception naming the id if the button is absent.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemCameraMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraPreviewItemCameraMain;

  /**
   * Private; bind is the only caller, and only after the button lookup succeeds.
   */
  private ItemCameraMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraPreviewItemCameraMain) {
    this.rootView = rootView;
    this.cameraPreviewItemCameraMain = cameraPreviewItemCameraMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and its layout params are not derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_camera_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // With a single lookup, breaking out of this block always reports cameraPreviewItemCameraMain.
    missingId: {
      id = R.id.cameraPreviewItemCameraMain;
      ImageButton cameraPreviewItemCameraMain = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewItemCameraMain == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a ConstraintLayout.
      return new ItemCameraMainBinding((ConstraintLayout) rootView, cameraPreviewItemCameraMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
