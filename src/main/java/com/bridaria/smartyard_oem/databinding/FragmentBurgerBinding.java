/*
 * Binds the views of the fragment_burger layout to typed final fields. inflate builds the tree
 * under an optional parent and passes its root to bind. bind looks up each required id in a fixed
 * order and returns an instance only when all are found; otherwise it throws, naming the first
 * missing id. The root must be a FrameLayout. Most entries are declared LinearLayout rather than
 * Button, and the notification CheckBox and its LinearLayout are bound as two separate fields.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentBurgerBinding implements ViewBinding {
  /**
   * Private, and returned as a FrameLayout by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The btn fields are all declared LinearLayout. Changing one of these views in the XML to a
   * class that is not a LinearLayout makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout btnDeleteAccount;

  @NonNull
  public final LinearLayout btnSetupCalls;

  @NonNull
  public final LinearLayout btnSetupPermissions;

  @NonNull
  public final LinearLayout btnSignOut;

  @NonNull
  public final LinearLayout btnToAddComplain;

  @NonNull
  public final LinearLayout btnToBuyKey;

  @NonNull
  public final LinearLayout btnToChooseTheme;

  @NonNull
  public final LinearLayout btnToPaymentWebview;

  @NonNull
  public final LinearLayout btnToUserAccess;

  @NonNull
  public final LinearLayout btnToWidgetTutorial;

  /**
   * checkboxNotifications and checkboxNotificationsLayout are distinct ids, looked up separately.
   * Code that reads or sets the checked state needs the CheckBox, not the layout.
   */
  @NonNull
  public final CheckBox checkboxNotifications;

  @NonNull
  public final LinearLayout checkboxNotificationsLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentBurgerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnDeleteAccount, @NonNull LinearLayout btnSetupCalls,
      @NonNull LinearLayout btnSetupPermissions, @NonNull LinearLayout btnSignOut,
      @NonNull LinearLayout btnToAddComplain, @NonNull LinearLayout btnToBuyKey,
      @NonNull LinearLayout btnToChooseTheme, @NonNull LinearLayout btnToPaymentWebview,
      @NonNull LinearLayout btnToUserAccess, @NonNull LinearLayout btnToWidgetTutorial,
      @NonNull CheckBox checkboxNotifications, @NonNull LinearLayout checkboxNotificationsLayout) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSetupCalls = btnSetupCalls;
    this.btnSetupPermissions = btnSetupPermissions;
    this.btnSignOut = btnSignOut;
    this.btnToAddComplain = btnToAddComplain;
    this.btnToBuyKey = btnToBuyKey;
    this.btnToChooseTheme = btnToChooseTheme;
    this.btnToPaymentWebview = btnToPaymentWebview;
    this.btnToUserAccess = btnToUserAccess;
    this.btnToWidgetTutorial = btnToWidgetTutorial;
    this.checkboxNotifications = checkboxNotifications;
    this.checkboxNotificationsLayout = checkboxNotificationsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBurgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBurgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent. The
    // parent still supplies LayoutParams, and the optional attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_burger, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBurgerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDeleteAccount;
      // The generic lookup is cast to LinearLayout at this assignment. A mismatched view class
      // throws ClassCastException rather than reaching the missing-view message.
      LinearLayout btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnSetupCalls;
      LinearLayout btnSetupCalls = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupCalls == null) {
        break missingId;
      }

      id = R.id.btnSetupPermissions;
      LinearLayout btnSetupPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupPermissions == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      LinearLayout btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.btnToAddComplain;
      LinearLayout btnToAddComplain = ViewBindings.findChildViewById(rootView, id);
      if (btnToAddComplain == null) {
        break missingId;
      }

      id = R.id.btnToBuyKey;
      LinearLayout btnToBuyKey = ViewBindings.findChildViewById(rootView, id);
      if (btnToBuyKey == null) {
        break missingId;
      }

      id = R.id.btnToChooseTheme;
      LinearLayout btnToChooseTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnToChooseTheme == null) {
        break missingId;
      }

      id = R.id.btnToPaymentWebview;
      LinearLayout btnToPaymentWebview = ViewBindings.findChildViewById(rootView, id);
      if (btnToPaymentWebview == null) {
        break missingId;
      }

      id = R.id.btnToUserAccess;
      LinearLayout btnToUserAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnToUserAccess == null) {
        break missingId;
      }

      id = R.id.btnToWidgetTutorial;
      LinearLayout btnToWidgetTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnToWidgetTutorial == null) {
        break missingId;
      }

      // If checkboxNotifications is missing, id holds R.id.checkboxNotifications at the break, so
      // the message names it and checkboxNotificationsLayout is never looked up.
      id = R.id.checkboxNotifications;
      CheckBox checkboxNotifications = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNotifications == null) {
        break missingId;
      }

      id = R.id.checkboxNotificationsLayout;
      LinearLayout checkboxNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNotificationsLayout == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentBurgerBinding((FrameLayout) rootView, btnDeleteAccount, btnSetupCalls,
          btnSetupPermissions, btnSignOut, btnToAddComplain, btnToBuyKey, btnToChooseTheme,
          btnToPaymentWebview, btnToUserAccess, btnToWidgetTutorial, checkboxNotifications,
          checkboxNotificationsLayout);
    }
    // Turns the kept id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing a required id fails when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
