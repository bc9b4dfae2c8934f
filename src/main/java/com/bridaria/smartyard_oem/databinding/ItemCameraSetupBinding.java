/*
 * Binds the item_camera_setup layout, a FrameLayout with a name label, two checkboxes, the
 * RelativeLayout around the main checkbox, a preview button and a top bar. The inflate overloads
 * produce a root and hand it to bind. Bind resolves the six children by id in a fixed order and
 * builds the holder only when all six are present. Otherwise it throws, naming the first child it
 * could not find.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemCameraSetupBinding implements ViewBinding {
  /**
   * Private; it is exposed only through getRoot as the FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cameraNameItemCameraSetup;

  @NonNull
  public final CheckBox checkboxFavorite;

  @NonNull
  public final CheckBox checkboxMain;

  @NonNull
  public final RelativeLayout checkboxMainLayout;

  @NonNull
  public final ImageButton previewItemCameraSetup;

  @NonNull
  public final LinearLayout topBarLayout;

  /**
   * Reached only from bind, with every argument already checked for null; the parameter order
   * mirrors the field declarations.
   */
  private ItemCameraSetupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cameraNameItemCameraSetup, @NonNull CheckBox checkboxFavorite,
      @NonNull CheckBox checkboxMain, @NonNull RelativeLayout checkboxMainLayout,
      @NonNull ImageButton previewItemCameraSetup, @NonNull LinearLayout topBarLayout) {
    this.rootView = rootView;
    this.cameraNameItemCameraSetup = cameraNameItemCameraSetup;
    this.checkboxFavorite = checkboxFavorite;
    this.checkboxMain = checkboxMain;
    this.checkboxMainLayout = checkboxMainLayout;
    this.previewItemCameraSetup = previewItemCameraSetup;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and carries no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps layout-param resolution separate from
    // attachment. A null parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_camera_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the error path with id holding the failing id.
    // The order matters for the message: with checkboxMain and topBarLayout both missing, only
    // checkboxMain is named, because it is tried first.
    missingId: {
      id = R.id.cameraNameItemCameraSetup;
      TextView cameraNameItemCameraSetup = ViewBindings.findChildViewById(rootView, id);
      if (cameraNameItemCameraSetup == null) {
        break missingId;
      }

      id = R.id.checkboxFavorite;
      CheckBox checkboxFavorite = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFavorite == null) {
        break missingId;
      }

      id = R.id.checkboxMain;
      CheckBox checkboxMain = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMain == null) {
        break missingId;
      }

      id = R.id.checkboxMainLayout;
      // checkboxMainLayout is looked up on its own, separately from checkboxMain, so both must
      // exist under the root.
      RelativeLayout checkboxMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMainLayout == null) {
        break missingId;
      }

      id = R.id.previewItemCameraSetup;
      ImageButton previewItemCameraSetup = ViewBindings.findChildViewById(rootView, id);
      if (previewItemCameraSetup == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even after all six lookups
      // have passed.
      return new ItemCameraSetupBinding((FrameLayout) rootView, cameraNameItemCameraSetup,
          checkboxFavorite, checkboxMain, checkboxMainLayout, previewItemCameraSetup, topBarLayout);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
