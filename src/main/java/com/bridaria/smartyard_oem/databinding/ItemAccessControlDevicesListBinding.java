/*
 * Gives typed access to the twenty-five child views of one item_access_control_devices_list tree
 * under a FrameLayout root. These are a name label, five checkboxes, four dividers, five
 * LinearLayout groups, and five date buttons plus five time buttons. The numbered views come in
 * sets of five, but checkbox 1 has no divider, and the first checkbox and first time button carry
 * a longer suffix in both field and id. inflate passes the new root to bind, which looks up all
 * twenty-five children in turn. It builds an instance only when all exist, so there is never a
 * partial binding. bind is public, so an already inflated view can be bound without inflating
 * again.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemAccessControlDevicesListBinding implements ViewBinding {
  /**
   * FrameLayout root; bind casts the passed view to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Checkbox of the first set; unlike sets 2 to 5, it has no matching divider field.
   */
  @NonNull
  public final CheckBox checkbox1ItemAccessControlDevicesList;

  /**
   * Checkboxes 2 to 5 and their dividers alternate in lookup order: each checkbox, then its
   * divider.
   */
  @NonNull
  public final CheckBox checkbox2;

  /**
   * Dividers are typed as plain View, so a view of any class with these ids satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View checkbox2Divider;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final View checkbox3Divider;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final View checkbox4Divider;

  @NonNull
  public final CheckBox checkbox5;

  @NonNull
  public final View checkbox5Divider;

  /**
   * First of five groups; each datetimePickerGroupN field matches the id of the same name, for N
   * from 1 to 5.
   */
  @NonNull
  public final LinearLayout datetimePickerGroup1;

  @NonNull
  public final LinearLayout datetimePickerGroup2;

  @NonNull
  public final LinearLayout datetimePickerGroup3;

  @NonNull
  public final LinearLayout datetimePickerGroup4;

  @NonNull
  public final LinearLayout datetimePickerGroup5;

  @NonNull
  public final TextView deviceNameItemAccessControlDevicesList;

  /**
   * Date buttons 1 to 5 use ids openDatePickerButton1 to openDatePickerButton5 with no suffix,
   * unlike the first time button.
   */
  @NonNull
  public final Button openDatePickerButton1;

  @NonNull
  public final Button openDatePickerButton2;

  @NonNull
  public final Button openDatePickerButton3;

  @NonNull
  public final Button openDatePickerButton4;

  @NonNull
  public final Button openDatePickerButton5;

  /**
   * Only the first time button's field and id end in ItemAccessControlDevicesList; time buttons 2
   * to 5 have bare names.
   */
  @NonNull
  public final Button openTimePickerButton1ItemAccessControlDevicesList;

  @NonNull
  public final Button openTimePickerButton2;

  @NonNull
  public final Button openTimePickerButton3;

  @NonNull
  public final Button openTimePickerButton4;

  @NonNull
  public final Button openTimePickerButton5;

  /**
   * Takes the root plus the twenty-five views in field order. It is private, so bind is its only
   * caller and no field can be left null.
   */
  private ItemAccessControlDevicesListBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkbox1ItemAccessControlDevicesList, @NonNull CheckBox checkbox2,
      @NonNull View checkbox2Divider, @NonNull CheckBox checkbox3, @NonNull View checkbox3Divider,
      @NonNull CheckBox checkbox4, @NonNull View checkbox4Divider, @NonNull CheckBox checkbox5,
      @NonNull View checkbox5Divider, @NonNull LinearLayout datetimePickerGroup1,
      @NonNull LinearLayout datetimePickerGroup2, @NonNull LinearLayout datetimePickerGroup3,
      @NonNull LinearLayout datetimePickerGroup4, @NonNull LinearLayout datetimePickerGroup5,
      @NonNull TextView deviceNameItemAccessControlDevicesList,
      @NonNull Button openDatePickerButton1, @NonNull Button openDatePickerButton2,
      @NonNull Button openDatePickerButton3, @NonNull Button openDatePickerButton4,
      @NonNull Button openDatePickerButton5,
      @NonNull Button openTimePickerButton1ItemAccessControlDevicesList,
      @NonNull Button openTimePickerButton2, @NonNull Button openTimePickerButton3,
      @NonNull Button openTimePickerButton4, @NonNull Button openTimePickerButton5) {
    this.rootView = rootView;
    this.checkbox1ItemAccessControlDevicesList = checkbox1ItemAccessControlDevicesList;
    this.checkbox2 = checkbox2;
    this.checkbox2Divider = checkbox2Divider;
    this.checkbox3 = checkbox3;
    this.checkbox3Divider = checkbox3Divider;
    this.checkbox4 = checkbox4;
    this.checkbox4Divider = checkbox4Divider;
    this.checkbox5 = checkbox5;
    this.checkbox5Divider = checkbox5Divider;
    this.datetimePickerGroup1 = datetimePickerGroup1;
    this.datetimePickerGroup2 = datetimePickerGroup2;
    this.datetimePickerGroup3 = datetimePickerGroup3;
    this.datetimePickerGroup4 = datetimePickerGroup4;
    this.datetimePickerGroup5 = datetimePickerGroup5;
    this.deviceNameItemAccessControlDevicesList = deviceNameItemAccessControlDevicesList;
    this.openDatePickerButton1 = openDatePickerButton1;
    this.openDatePickerButton2 = openDatePickerButton2;
    this.openDatePickerButton3 = openDatePickerButton3;
    this.openDatePickerButton4 = openDatePickerButton4;
    this.openDatePickerButton5 = openDatePickerButton5;
    this.openTimePickerButton1ItemAccessControlDevicesList = openTimePickerButton1ItemAccessControlDevicesList;
    this.openTimePickerButton2 = openTimePickerButton2;
    this.openTimePickerButton3 = openTimePickerButton3;
    this.openTimePickerButton4 = openTimePickerButton4;
    this.openTimePickerButton5 = openTimePickerButton5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessControlDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessControlDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the FrameLayout root that bind expects. With
    // attach true, inflate would return the parent, and bind's cast and lookups would run against
    // the wrong view.
    View root = inflater.inflate(R.layout.item_access_control_devices_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessControlDevicesListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow field order. For a tree missing both checkbox4 and openDatePickerButton2,
    // only checkbox4 is reported: it is the sixth lookup, and the date button is the seventeenth.
    missingId: {
      id = R.id.checkbox1ItemAccessControlDevicesList;
      CheckBox checkbox1ItemAccessControlDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1ItemAccessControlDevicesList == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      // Divider resource ids use underscores, as in checkbox2_divider, while the field names drop
      // them.
      id = R.id.checkbox2_divider;
      View checkbox2Divider = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2Divider == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox3_divider;
      View checkbox3Divider = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3Divider == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      CheckBox checkbox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.checkbox4_divider;
      View checkbox4Divider = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4Divider == null) {
        break missingId;
      }

      id = R.id.checkbox5;
      CheckBox checkbox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox5 == null) {
        break missingId;
      }

      id = R.id.checkbox5_divider;
      View checkbox5Divider = ViewBindings.findChildViewById(rootView, id);
      if (checkbox5Divider == null) {
        break missingId;
      }

      // Groups are searched only after every checkbox and divider, so a missing group is reported
      // only when those nine views were all found.
      id = R.id.datetimePickerGroup1;
      LinearLayout datetimePickerGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (datetimePickerGroup1 == null) {
        break missingId;
      }

      id = R.id.datetimePickerGroup2;
      LinearLayout datetimePickerGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (datetimePickerGroup2 == null) {
        break missingId;
      }

      id = R.id.datetimePickerGroup3;
      LinearLayout datetimePickerGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (datetimePickerGroup3 == null) {
        break missingId;
      }

      id = R.id.datetimePickerGroup4;
      LinearLayout datetimePickerGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (datetimePickerGroup4 == null) {
        break missingId;
      }

      id = R.id.datetimePickerGroup5;
      LinearLayout datetimePickerGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (datetimePickerGroup5 == null) {
        break missingId;
      }

      // The name label is checked after the checkboxes, dividers and groups but before any button,
      // so its absence is reported only if the fourteen views before it exist.
      id = R.id.deviceNameItemAccessControlDevicesList;
      TextView deviceNameItemAccessControlDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameItemAccessControlDevicesList == null) {
        break missingId;
      }

      id = R.id.openDatePickerButton1;
      Button openDatePickerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (openDatePickerButton1 == null) {
        break missingId;
      }

      id = R.id.openDatePickerButton2;
      Button openDatePickerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (openDatePickerButton2 == null) {
        break missingId;
      }

      id = R.id.openDatePickerButton3;
      Button openDatePickerButton3 = ViewBindings.findChildViewById(rootView, id);
      if (openDatePickerButton3 == null) {
        break missingId;
      }

      id = R.id.openDatePickerButton4;
      Button openDatePickerButton4 = ViewBindings.findChildViewById(rootView, id);
      if (openDatePickerButton4 == null) {
        break missingId;
      }

      id = R.id.openDatePickerButton5;
      Button openDatePickerButton5 = ViewBindings.findChildViewById(rootView, id);
      if (openDatePickerButton5 == null) {
        break missingId;
      }

      // The time buttons are the last five lookups; a missing one is reported only after the
      // twenty views before it were found.
      id = R.id.openTimePickerButton1ItemAccessControlDevicesList;
      Button openTimePickerButton1ItemAccessControlDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (openTimePickerButton1ItemAccessControlDevicesList == null) {
        break missingId;
      }

      id = R.id.openTimePickerButton2;
      Button openTimePickerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (openTimePickerButton2 == null) {
        break missingId;
      }

      id = R.id.openTimePickerButton3;
      Button openTimePickerButton3 = ViewBindings.findChildViewById(rootView, id);
      if (openTimePickerButton3 == null) {
        break missingId;
      }

      id = R.id.openTimePickerButton4;
      Button openTimePickerButton4 = ViewBindings.findChildViewById(rootView, id);
      if (openTimePickerButton4 == null) {
        break missingId;
      }

      id = R.id.openTimePickerButton5;
      Button openTimePickerButton5 = ViewBindings.findChildViewById(rootView, id);
      if (openTimePickerButton5 == null) {
        break missingId;
      }

      // All twenty-five lookups succeeded. The root cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new ItemAccessControlDevicesListBinding((FrameLayout) rootView,
          checkbox1ItemAccessControlDevicesList, checkbox2, checkbox2Divider, checkbox3,
          checkbox3Divider, checkbox4, checkbox4Divider, checkbox5, checkbox5Divider,
          datetimePickerGroup1, datetimePickerGroup2, datetimePickerGroup3, datetimePickerGroup4,
          datetimePickerGroup5, deviceNameItemAccessControlDevicesList, openDatePickerButton1,
          openDatePickerButton2, openDatePickerButton3, openDatePickerButton4, openDatePickerButton5,
          openTimePickerButton1ItemAccessControlDevicesList, openTimePickerButton2,
          openTimePickerButton3, openTimePickerButton4, openTimePickerButton5);
    }
    // getResourceName gives the package, type and entry of the failed id. For example, if only the
    // fifth lookup fails, the name ends in id/checkbox3_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
