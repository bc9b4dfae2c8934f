/*
 * Binds the item_camera_favorite layout, a FrameLayout holding a camera name label, a preview
 * image and a detail button. Inflation feeds its root into bind, and bind finds the three children
 * by id before building the holder. A missing child raises an exception that names it, so a holder
 * is never built half-filled.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemCameraFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cameraNameItemCameraFavorite;

  @NonNull
  public final ImageView previewItemCameraFavorite;

  @NonNull
  public final ImageButton toDetailButtonItemCameraFavorite;

  /**
   * Private, and reached only from bind once all three lookups have returned views.
   */
  private ItemCameraFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cameraNameItemCameraFavorite, @NonNull ImageView previewItemCameraFavorite,
      @NonNull ImageButton toDetailButtonItemCameraFavorite) {
    this.rootView = rootView;
    this.cameraNameItemCameraFavorite = cameraNameItemCameraFavorite;
    this.previewItemCameraFavorite = previewItemCameraFavorite;
    this.toDetailButtonItemCameraFavorite = toDetailButtonItemCameraFavorite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params; attaching is a separate addView call. That
    // call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_camera_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Control falls out of this block at the first missing view, leaving id set to that view's id
    // for the error below. If none is missing, the return inside ends the method.
    missingId: {
      id = R.id.cameraNameItemCameraFavorite;
      TextView cameraNameItemCameraFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cameraNameItemCameraFavorite == null) {
        break missingId;
      }

      id = R.id.previewItemCameraFavorite;
      ImageView previewItemCameraFavorite = ViewBindings.findChildViewById(rootView, id);
      if (previewItemCameraFavorite == null) {
        break missingId;
      }

      id = R.id.toDetailButtonItemCameraFavorite;
      ImageButton toDetailButtonItemCameraFavorite = ViewBindings.findChildViewById(rootView, id);
      if (toDetailButtonItemCameraFavorite == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is anything other than a FrameLayout.
      return new ItemCameraFavoriteBinding((FrameLayout) rootView, cameraNameItemCameraFavorite,
          previewItemCameraFavorite, toDetailButtonItemCameraFavorite);
    }
    // Turns the failed id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
