/*
 * Gives typed access to the single Button in the item_address_tab layout, whose root is a
 * FrameLayout. inflate produces the tree and bind resolves the button, so each instance refers to
 * one button inside one inflated tree.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemAddressTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addressTabItemAddressTab;

  private ItemAddressTabBinding(@NonNull FrameLayout rootView,
      @NonNull Button addressTabItemAddressTab) {
    this.rootView = rootView;
    this.addressTabItemAddressTab = addressTabItemAddressTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the FrameLayout root, not the parent, reaches bind. The parent must be
    // non-null when attachToParent is true, because it then receives the root through addView.
    View root = inflater.inflate(R.layout.item_address_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressTabBinding bind(@NonNull View rootView) {
    // With only one view to find, the null check throws directly instead of using a labeled block;
    // the message names the id through getResourceName.
    int id = R.id.addressTabItemAddressTab;
    Button addressTabItemAddressTab = ViewBindings.findChildViewById(rootView, id);
    if (addressTabItemAddressTab == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAddressTabBinding((FrameLayout) rootView, addressTabItemAddressTab);
  }
}
