/*
 * Wraps the item_tab_cameras_all_active layout, whose only bound view is its LinearLayout root.
 * inflate builds the view from the layout resource, optionally attaches it to the parent and
 * passes it to bind. bind checks for null and casts; no children are looked up, so no missing-view
 * error can occur.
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

public final class ItemTabCamerasAllActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTabCamerasAllActiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCamerasAllActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCamerasAllActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.item_tab_cameras_all_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCamerasAllActiveBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the non-null annotation, failing with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTabCamerasAllActiveBinding((LinearLayout) rootView);
  }
}
