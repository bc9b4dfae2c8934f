/*
 * Binds the item_choose_address layout, a FrameLayout holding one address tab button. Inflation
 * hands the root to bind, which finds the button by id and builds the holder, or throws an
 * exception naming the missing id.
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

public final class ItemChooseAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addressTabItemChooseAddress;

  /**
   * Private; created only by bind after the button is found.
   */
  private ItemChooseAddressBinding(@NonNull FrameLayout rootView,
      @NonNull Button addressTabItemChooseAddress) {
    this.rootView = rootView;
    this.addressTabItemChooseAddress = addressTabItemChooseAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in the next lines. That step
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // This block has one lookup, so a break always reports addressTabItemChooseAddress.
    missingId: {
      id = R.id.addressTabItemChooseAddress;
      Button addressTabItemChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressTabItemChooseAddress == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new ItemChooseAddressBinding((FrameLayout) rootView, addressTabItemChooseAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
