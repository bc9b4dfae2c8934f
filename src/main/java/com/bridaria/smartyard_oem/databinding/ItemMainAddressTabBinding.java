/*
 * Wraps the item_main_address_tab layout in a holder with direct fields for its indicator view and
 * tabText. inflate builds the view tree and passes its root to bind. bind looks up each child by
 * ID and returns the holder, or throws a NullPointerException naming the first child ID it cannot
 * find.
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

public final class ItemMainAddressTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tabText;

  private ItemMainAddressTabBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAddressTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAddressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false leaves
    // attaching to the step below.
    View root = inflater.inflate(R.layout.item_main_address_tab, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAddressTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      View indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        id = R.id.indicator;
        break missingId;
      }

      TextView tabText = ViewBindings.findChildViewById(rootView, R.id.tabText);
      if (tabText == null) {
        id = R.id.tabText;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMainAddressTabBinding((LinearLayout) rootView, indicator, tabText);
    }
    // Reached only by a break; getResourceName gives the full resource name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
