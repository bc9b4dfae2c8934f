/*
 * Binds the item_tab_login_active layout to a LinearLayout root, an indicator View and a TextView.
 * Callers inflate through the inflate overloads or pass a root to bind. bind checks the indicator,
 * casts the root, then checks the TextView, and throws for the first one missing.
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

public final class ItemTabLoginActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicatorTab2ItemTabLoginActive;

  /**
   * Refers to the root layout, the same object as rootView.
   */
  @NonNull
  public final LinearLayout tab2ItemTabLoginActive;

  @NonNull
  public final TextView tabText1ItemTabLoginActive;

  private ItemTabLoginActiveBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorTab2ItemTabLoginActive,
      @NonNull LinearLayout tab2ItemTabLoginActive, @NonNull TextView tabText1ItemTabLoginActive) {
    this.rootView = rootView;
    this.indicatorTab2ItemTabLoginActive = indicatorTab2ItemTabLoginActive;
    this.tab2ItemTabLoginActive = tab2ItemTabLoginActive;
    this.tabText1ItemTabLoginActive = tabText1ItemTabLoginActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLoginActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLoginActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout params. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_tab_login_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLoginActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view was
      // absent.
      id = R.id.indicator_tab_2_item_tab_login_active;
      View indicatorTab2ItemTabLoginActive = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTab2ItemTabLoginActive == null) {
        break missingId;
      }

      // The root is cast after the indicator lookup, so a non-LinearLayout root raises
      // ClassCastException only if the indicator was found.
      LinearLayout tab2ItemTabLoginActive = (LinearLayout) rootView;

      id = R.id.tabText1ItemTabLoginActive;
      TextView tabText1ItemTabLoginActive_ = ViewBindings.findChildViewById(rootView, id);
      if (tabText1ItemTabLoginActive_ == null) {
        break missingId;
      }
      TextView tabText1ItemTabLoginActive = tabText1ItemTabLoginActive_;

      return new ItemTabLoginActiveBinding((LinearLayout) rootView, indicatorTab2ItemTabLoginActive,
          tab2ItemTabLoginActive, tabText1ItemTabLoginActive);
    }
    // Example: with the indicator present and the TextView missing, id is
    // R.id.tabText1ItemTabLoginActive, and the message ends in id/tabText1ItemTabLoginActive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
