/*
 * Binds the item_main_devices layout: a CustomImageView, a LinearLayout, a MaterialButton, a
 * TextView and two ImageViews, all under a LinearLayout root. inflate creates the tree from the
 * layout resource and always finishes in bind. bind fetches the six children by ID in field order
 * and hands them to the private constructor. A holder only exists with all six views present; if
 * any lookup returns null, binding stops at that child and throws with its resource name, so later
 * children are never looked up.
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
import com.bridaria.smartyard_oem.ui.utils.CustomImageView;

public final class ItemMainDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView bannerItemDeviceItemMainDevices;

  @NonNull
  public final LinearLayout btnOpenDeviceItemMainDevices;

  @NonNull
  public final MaterialButton btnShareDevice;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView entranceTypeIconItemMainDevices;

  @NonNull
  public final ImageView lockIcon;

  /**
   * Private, so holders come only from bind, after every lookup has succeeded.
   */
  private ItemMainDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView bannerItemDeviceItemMainDevices,
      @NonNull LinearLayout btnOpenDeviceItemMainDevices, @NonNull MaterialButton btnShareDevice,
      @NonNull TextView buttonText, @NonNull ImageView entranceTypeIconItemMainDevices,
      @NonNull ImageView lockIcon) {
    this.rootView = rootView;
    this.bannerItemDeviceItemMainDevices = bannerItemDeviceItemMainDevices;
    this.btnOpenDeviceItemMainDevices = btnOpenDeviceItemMainDevices;
    this.btnShareDevice = btnShareDevice;
    this.buttonText = buttonText;
    this.entranceTypeIconItemMainDevices = entranceTypeIconItemMainDevices;
    this.lockIcon = lockIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is done below when requested.
    View root = inflater.inflate(R.layout.item_main_devices, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDevicesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // findChildViewById returns the view typed as the receiving variable, so a view with this ID
      // that is not a CustomImageView fails with ClassCastException rather than a null.
      CustomImageView bannerItemDeviceItemMainDevices = ViewBindings.findChildViewById(rootView, R.id.bannerItemDeviceItemMainDevices);
      if (bannerItemDeviceItemMainDevices == null) {
        id = R.id.bannerItemDeviceItemMainDevices;
        break missingId;
      }

      LinearLayout btnOpenDeviceItemMainDevices = ViewBindings.findChildViewById(rootView, R.id.btnOpenDeviceItemMainDevices);
      if (btnOpenDeviceItemMainDevices == null) {
        id = R.id.btnOpenDeviceItemMainDevices;
        break missingId;
      }

      MaterialButton btnShareDevice = ViewBindings.findChildViewById(rootView, R.id.btnShareDevice);
      if (btnShareDevice == null) {
        id = R.id.btnShareDevice;
        break missingId;
      }

      TextView buttonText = ViewBindings.findChildViewById(rootView, R.id.buttonText);
      if (buttonText == null) {
        id = R.id.buttonText;
        break missingId;
      }

      ImageView entranceTypeIconItemMainDevices = ViewBindings.findChildViewById(rootView, R.id.entranceTypeIconItemMainDevices);
      if (entranceTypeIconItemMainDevices == null) {
        id = R.id.entranceTypeIconItemMainDevices;
        break missingId;
      }

      ImageView lockIcon = ViewBindings.findChildViewById(rootView, R.id.lockIcon);
      if (lockIcon == null) {
        id = R.id.lockIcon;
        break missingId;
      }

      // All six children were found; the root cast requires a LinearLayout root.
      return new ItemMainDevicesBinding((LinearLayout) rootView, bannerItemDeviceItemMainDevices,
          btnOpenDeviceItemMainDevices, btnShareDevice, buttonText, entranceTypeIconItemMainDevices,
          lockIcon);
    }
    // For example, if lockIcon is absent while the other five exist, id is R.id.lockIcon and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
