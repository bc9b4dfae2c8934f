/*
 * Gives the item_tab_cameras_favorite layout, a LinearLayout root with no bound child views, a
 * ViewBinding wrapper. The inflate overloads pass the inflated root to bind, which returns it cast
 * to LinearLayout.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridaria.smartyard_oem.R;

public final class ItemTabCamerasFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTabCamerasFavoriteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCamerasFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCamerasFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the view handed to bind is the layout root rather than parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_cameras_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCamerasFavoriteBinding bind(@NonNull View rootView) {
    // This guard is needed because the cast below lets null pass unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTabCamerasFavoriteBinding((LinearLayout) rootView);
  }
}
