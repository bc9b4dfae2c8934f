/*
 * Binds the item_tab_cameras_online_active layout to a LinearLayout root, a plain indicator View
 * and a TextView. The inflate overloads hand the inflated root to bind. bind looks up both
 * children by id in a fixed order and casts the root. It then builds the holder, or throws naming
 * the first id it could not find.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemTabCamerasOnlineActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so callers get no subtype methods without their own cast.
   */
  @NonNull
  public final View indicatorTab2ItemTabCamerasOnlineActive;

  /**
   * The root itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout tab2ItemTabCamerasOnlineActive;

  @NonNull
  public final TextView tabText1ItemTabCamerasOnlineActive;

  private ItemTabCamerasOnlineActiveBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorTab2ItemTabCamerasOnlineActive,
      @NonNull LinearLayout tab2ItemTabCamerasOnlineActive,
      @NonNull TextView tabText1ItemTabCamerasOnlineActive) {
    this.rootView = rootView;
    this.indicatorTab2ItemTabCamerasOnlineActive = indicatorTab2ItemTabCamerasOnlineActive;
    this.tab2ItemTabCamerasOnlineActive = tab2ItemTabCamerasOnlineActive;
    this.tabText1ItemTabCamerasOnlineActive = tabText1ItemTabCamerasOnlineActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCamerasOnlineActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCamerasOnlineActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params. Attaching happens below only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_tab_cameras_online_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCamerasOnlineActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id holds the missing one. If the
      // indicator exists but the TextView does not, the message names
      // tabText1ItemTabCamerasOnlineActive.
      id = R.id.indicator_tab_2_item_tab_cameras_online_active;
      View indicatorTab2ItemTabCamerasOnlineActive = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTab2ItemTabCamerasOnlineActive == null) {
        break missingId;
      }

      // Cast only after the indicator is found, so a non-LinearLayout root throws
      // ClassCastException at this point.
      LinearLayout tab2ItemTabCamerasOnlineActive = (LinearLayout) rootView;

      id = R.id.tabText1ItemTabCamerasOnlineActive;
      TextView tabText1ItemTabCamerasOnlineActive = ViewBindings.findChildViewById(rootView, id);
      if (tabText1ItemTabCamerasOnlineActive == null) {
        break missingId;
      }

      return new ItemTabCamerasOnlineActiveBinding((LinearLayout) rootView,
          indicatorTab2ItemTabCamerasOnlineActive, tab2ItemTabCamerasOnlineActive,
          tabText1ItemTabCamerasOnlineActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
