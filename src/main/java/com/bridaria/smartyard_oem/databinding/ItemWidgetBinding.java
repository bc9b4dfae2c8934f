/*
 * Binds the item_widget layout to typed fields: its LinearLayout root, a TextView, an ImageView
 * and a nested LinearLayout. The inflate overloads pass the inflated layout to bind. bind runs
 * three id lookups in a fixed order and casts the root between them. It then builds the holder, or
 * throws for the first missing view.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceNameItemWidget;

  @NonNull
  public final ImageView imageView3;

  /**
   * The root itself, the same object as rootView, unlike itemWidgetClick which is a separate
   * child.
   */
  @NonNull
  public final LinearLayout itemWidget;

  @NonNull
  public final LinearLayout itemWidgetClick;

  private ItemWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceNameItemWidget, @NonNull ImageView imageView3,
      @NonNull LinearLayout itemWidget, @NonNull LinearLayout itemWidgetClick) {
    this.rootView = rootView;
    this.deviceNameItemWidget = deviceNameItemWidget;
    this.imageView3 = imageView3;
    this.itemWidget = itemWidget;
    this.itemWidgetClick = itemWidgetClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; attachToParent true then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order deviceNameItemWidget, imageView3, item_widget_click, and id is
      // reset before each. With the text present and the image absent, the message names
      // imageView3.
      id = R.id.deviceNameItemWidget;
      TextView deviceNameItemWidget = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameItemWidget == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-LinearLayout root throws ClassCastException only
      // after the first two views were found.
      LinearLayout itemWidget = (LinearLayout) rootView;

      id = R.id.item_widget_click;
      LinearLayout itemWidgetClick = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetClick == null) {
        break missingId;
      }

      return new ItemWidgetBinding((LinearLayout) rootView, deviceNameItemWidget, imageView3,
          itemWidget, itemWidgetClick);
    }
    // Reached only through a break. id then holds whichever of the three ids was not found, and
    // its full resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
