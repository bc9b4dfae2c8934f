/*
 * Holds typed references to the views of the item_widget_setup_devices layout: a root
 * LinearLayout, a clickable LinearLayout, a MaterialButton, a TextView and an ImageView. An
 * instance comes either from inflate, which inflates the layout and hands its root to bind, or
 * from bind called directly on a view that is already inflated. bind looks up each child by ID and
 * builds the object only when all four children are found, so every public field is non-null once
 * an instance exists.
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

import com.google.android.material.button.MaterialButton;
import com.bridaria.smartyard_oem.R;

public final class ItemWidgetSetupDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOpenDeviceItemWidgetSetupDevices;

  @NonNull
  public final MaterialButton btnToWidgetDevice;

  @NonNull
  public final TextView deviceNameItemWidgetSetupDevices;

  @NonNull
  public final ImageView entranceTypeIconItemWidgetSetupDevices;

  /**
   * Private so that an instance can only be built by bind, after every child lookup has succeeded.
   */
  private ItemWidgetSetupDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnOpenDeviceItemWidgetSetupDevices,
      @NonNull MaterialButton btnToWidgetDevice, @NonNull TextView deviceNameItemWidgetSetupDevices,
      @NonNull ImageView entranceTypeIconItemWidgetSetupDevices) {
    this.rootView = rootView;
    this.btnOpenDeviceItemWidgetSetupDevices = btnOpenDeviceItemWidgetSetupDevices;
    this.btnToWidgetDevice = btnToWidgetDevice;
    this.deviceNameItemWidgetSetupDevices = deviceNameItemWidgetSetupDevices;
    this.entranceTypeIconItemWidgetSetupDevices = entranceTypeIconItemWidgetSetupDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSetupDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSetupDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the parent still
    // supplies layout params; when attachToParent is true the parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_widget_setup_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSetupDevicesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break out of this block, it holds the
    // ID of the first child that was not found.
    missingId: {
      id = R.id.btnOpenDeviceItemWidgetSetupDevices;
      LinearLayout btnOpenDeviceItemWidgetSetupDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDeviceItemWidgetSetupDevices == null) {
        break missingId;
      }

      id = R.id.btnToWidgetDevice;
      MaterialButton btnToWidgetDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnToWidgetDevice == null) {
        break missingId;
      }

      id = R.id.deviceNameItemWidgetSetupDevices;
      TextView deviceNameItemWidgetSetupDevices = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameItemWidgetSetupDevices == null) {
        break missingId;
      }

      id = R.id.entranceTypeIconItemWidgetSetupDevices;
      ImageView entranceTypeIconItemWidgetSetupDevices = ViewBindings.findChildViewById(rootView, id);
      if (entranceTypeIconItemWidgetSetupDevices == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemWidgetSetupDevicesBinding((LinearLayout) rootView,
          btnOpenDeviceItemWidgetSetupDevices, btnToWidgetDevice, deviceNameItemWidgetSetupDevices,
          entranceTypeIconItemWidgetSetupDevices);
    }
    // Reached only through a break; the resource name of the missing ID makes the message point at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
