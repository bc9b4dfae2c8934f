/*
 * Binds the item_devices_main layout, a ConstraintLayout root with a banner button and two action
 * buttons. Inflation passes the root to bind. Bind finds the three buttons by id and uses the root
 * itself as the container field. If any button is missing, bind throws an exception that names its
 * id.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemDevicesMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bannerItemDeviceItemDevicesMain;

  /**
   * This is the same object as rootView, not a separate child, so getRoot() and container are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button deviceOpen;

  @NonNull
  public final Button deviceShareAccess;

  private ItemDevicesMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bannerItemDeviceItemDevicesMain, @NonNull ConstraintLayout container,
      @NonNull Button deviceOpen, @NonNull Button deviceShareAccess) {
    this.rootView = rootView;
    this.bannerItemDeviceItemDevicesMain = bannerItemDeviceItemDevicesMain;
    this.container = container;
    this.deviceOpen = deviceOpen;
    this.deviceShareAccess = deviceShareAccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicesMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate addView step, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_devices_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Control breaks out at the first missing button, leaving id on that button's id.
    missingId: {
      id = R.id.bannerItemDeviceItemDevicesMain;
      ImageButton bannerItemDeviceItemDevicesMain = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemDeviceItemDevicesMain == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, so no id is set and container can never
      // be the view reported as missing. This cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.deviceOpen;
      Button deviceOpen = ViewBindings.findChildViewById(rootView, id);
      if (deviceOpen == null) {
        break missingId;
      }

      id = R.id.deviceShareAccess;
      Button deviceShareAccess = ViewBindings.findChildViewById(rootView, id);
      if (deviceShareAccess == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, so both fields hold one
      // view.
      return new ItemDevicesMainBinding((ConstraintLayout) rootView,
          bannerItemDeviceItemDevicesMain, container, deviceOpen, deviceShareAccess);
    }
    // Turns the failed button id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
