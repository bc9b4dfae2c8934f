/*
 * Wraps the item_tab_cameras_favorite_active layout, a LinearLayout with no bound children, in a
 * ViewBinding so it can be inflated and handled like the other item bindings. Both inflate
 * overloads end in bind, which only checks for null and casts the root.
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

public final class ItemTabCamerasFavoriteActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTabCamerasFavoriteActiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCamerasFavoriteActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCamerasFavoriteActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_cameras_favorite_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCamerasFavoriteActiveBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed and store null, so null is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTabCamerasFavoriteActiveBinding((LinearLayout) rootView);
  }
}
