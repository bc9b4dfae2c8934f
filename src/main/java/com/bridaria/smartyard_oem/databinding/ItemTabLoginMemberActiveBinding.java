/*
 * Binds the item_tab_login_member_active layout to typed fields: its LinearLayout root, an
 * indicator View and a TextView. The inflate overloads inflate the layout and pass it to bind.
 * bind resolves the children by id, casts the root between the two lookups, and returns the
 * holder. If a child is missing it throws naming that child.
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

public final class ItemTabLoginMemberActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a plain View; it is found by id like the TextView but not cast to a subtype.
   */
  @NonNull
  public final View indicatorTab2ItemTabLoginMemberActive;

  /**
   * Same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout tab2ItemTabLoginMemberActive;

  @NonNull
  public final TextView tabText1ItemTabLoginMemberActive;

  private ItemTabLoginMemberActiveBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorTab2ItemTabLoginMemberActive,
      @NonNull LinearLayout tab2ItemTabLoginMemberActive,
      @NonNull TextView tabText1ItemTabLoginMemberActive) {
    this.rootView = rootView;
    this.indicatorTab2ItemTabLoginMemberActive = indicatorTab2ItemTabLoginMemberActive;
    this.tab2ItemTabLoginMemberActive = tab2ItemTabLoginMemberActive;
    this.tabText1ItemTabLoginMemberActive = tabText1ItemTabLoginMemberActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLoginMemberActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLoginMemberActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tab_login_member_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLoginMemberActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is indicator, root cast, TextView. id is reassigned before each lookup, so the
      // message after the block names the first missing view.
      id = R.id.indicator_tab_2_item_tab_login_member_active;
      View indicatorTab2ItemTabLoginMemberActive = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTab2ItemTabLoginMemberActive == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here, but only after the indicator was found.
      LinearLayout tab2ItemTabLoginMemberActive = (LinearLayout) rootView;

      id = R.id.tabText1ItemTabLoginMemberActive;
      TextView tabText1ItemTabLoginMemberActive = ViewBindings.findChildViewById(rootView, id);
      if (tabText1ItemTabLoginMemberActive == null) {
        break missingId;
      }

      return new ItemTabLoginMemberActiveBinding((LinearLayout) rootView,
          indicatorTab2ItemTabLoginMemberActive, tab2ItemTabLoginMemberActive,
          tabText1ItemTabLoginMemberActive);
    }
    // Example: a layout lacking both children stops at the first lookup, so the message names only
    // indicator_tab_2_item_tab_login_member_active.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
