/*
 * Binds the item_tab_cameras_archive_active layout: an indicator View and a TextView found by ID,
 * plus the LinearLayout root exposed under a second name. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves the indicator first, then the text, and
 * throws a NullPointerException naming the first ID it cannot find. The root and
 * tab2ItemTabCamerasArchiveActive refer to the same LinearLayout, so changes through either field
 * affect one view.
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

public final class ItemTabCamerasArchiveActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicatorTab2ItemTabCamerasArchiveActive;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout tab2ItemTabCamerasArchiveActive;

  @NonNull
  public final TextView tabText1ItemTabCamerasArchiveActive;

  private ItemTabCamerasArchiveActiveBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorTab2ItemTabCamerasArchiveActive,
      @NonNull LinearLayout tab2ItemTabCamerasArchiveActive,
      @NonNull TextView tabText1ItemTabCamerasArchiveActive) {
    this.rootView = rootView;
    this.indicatorTab2ItemTabCamerasArchiveActive = indicatorTab2ItemTabCamerasArchiveActive;
    this.tab2ItemTabCamerasArchiveActive = tab2ItemTabCamerasArchiveActive;
    this.tabText1ItemTabCamerasArchiveActive = tabText1ItemTabCamerasArchiveActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCamerasArchiveActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCamerasArchiveActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself, which bind relies on
    // when it reuses the root as tab2ItemTabCamerasArchiveActive.
    View root = inflater.inflate(R.layout.item_tab_cameras_archive_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCamerasArchiveActiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The lookup uses the ID indicator_tab_2_item_tab_cameras_archive_active, while the field
      // uses the camel-case name.
      View indicatorTab2ItemTabCamerasArchiveActive = ViewBindings.findChildViewById(rootView, R.id.indicator_tab_2_item_tab_cameras_archive_active);
      if (indicatorTab2ItemTabCamerasArchiveActive == null) {
        id = R.id.indicator_tab_2_item_tab_cameras_archive_active;
        break missingId;
      }

      // No lookup is needed: this field is the root view, so it cannot be missing; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout tab2ItemTabCamerasArchiveActive = (LinearLayout) rootView;

      TextView tabText1ItemTabCamerasArchiveActive = ViewBindings.findChildViewById(rootView, R.id.tabText1ItemTabCamerasArchiveActive);
      if (tabText1ItemTabCamerasArchiveActive == null) {
        id = R.id.tabText1ItemTabCamerasArchiveActive;
        break missingId;
      }

      return new ItemTabCamerasArchiveActiveBinding((LinearLayout) rootView,
          indicatorTab2ItemTabCamerasArchiveActive, tab2ItemTabCamerasArchiveActive,
          tabText1ItemTabCamerasArchiveActive);
    }
    // Only the indicator or text lookup can break to here, so id is one of those two IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
