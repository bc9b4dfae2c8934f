/*
 * Binds the views of the fragment_auth_unauthorized layout to typed final fields, so callers can
 * reach them without findViewById. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required id under that root in a fixed order, then either
 * returns an instance holding every view or throws on the first id it cannot find. The root must
 * be a LinearLayout, and getRoot hands back that same object. Instances keep no other state, and
 * the views are not looked up again after construction.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridaria.smartyard_oem.R;

public final class FragmentAuthUnauthorizedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding always points at the
   * views of one inflated tree; a newly inflated layout needs a new binding from inflate or bind.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final Button btnSendFragmentAuthUnauthorized;

  @NonNull
  public final ConstraintLayout chooseService;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final EditText flatNum;

  @NonNull
  public final TextInputLayout flatNumLayout;

  @NonNull
  public final FrameLayout greetingTextFragmentAuthUnauthorized;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final EditText middleName;

  @NonNull
  public final TextInputLayout middleNameLayout;

  @NonNull
  public final EditText phoneFragmentAuthUnauthorized;

  @NonNull
  public final TextInputLayout phoneLayoutFragmentAuthUnauthorized;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final EditText secondName;

  @NonNull
  public final TextInputLayout secondNameLayout;

  @NonNull
  public final TextView selectDialogListview;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already passed its null check there.
   */
  private FragmentAuthUnauthorizedBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull TextInputLayout addressLayout, @NonNull Button btnSendFragmentAuthUnauthorized,
      @NonNull ConstraintLayout chooseService, @NonNull EditText firstName,
      @NonNull TextInputLayout firstNameLayout, @NonNull EditText flatNum,
      @NonNull TextInputLayout flatNumLayout,
      @NonNull FrameLayout greetingTextFragmentAuthUnauthorized, @NonNull TextView leftText,
      @NonNull ScrollView mainScrollView, @NonNull EditText middleName,
      @NonNull TextInputLayout middleNameLayout, @NonNull EditText phoneFragmentAuthUnauthorized,
      @NonNull TextInputLayout phoneLayoutFragmentAuthUnauthorized, @NonNull TextView rightText,
      @NonNull EditText secondName, @NonNull TextInputLayout secondNameLayout,
      @NonNull TextView selectDialogListview) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.btnSendFragmentAuthUnauthorized = btnSendFragmentAuthUnauthorized;
    this.chooseService = chooseService;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.flatNum = flatNum;
    this.flatNumLayout = flatNumLayout;
    this.greetingTextFragmentAuthUnauthorized = greetingTextFragmentAuthUnauthorized;
    this.leftText = leftText;
    this.mainScrollView = mainScrollView;
    this.middleName = middleName;
    this.middleNameLayout = middleNameLayout;
    this.phoneFragmentAuthUnauthorized = phoneFragmentAuthUnauthorized;
    this.phoneLayoutFragmentAuthUnauthorized = phoneLayoutFragmentAuthUnauthorized;
    this.rightText = rightText;
    this.secondName = secondName;
    this.secondNameLayout = secondNameLayout;
    this.selectDialogListview = selectDialogListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any
    // container, so this overload suits callers that place the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the root's layout_
    // attributes yield matching LayoutParams. Any attachment is done by the addView below, which
    // keeps the returned root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_auth_unauthorized, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout that lacks any required id fails right here during
    // inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthUnauthorizedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views under rootView, not rootView itself, and is generic,
      // so this assignment casts the result to EditText. A view with this id but of another class
      // throws ClassCastException instead of breaking out.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // For example, if address is found but addressLayout is absent, id still holds
      // R.id.addressLayout when the block is left, so the exception names addressLayout and no
      // later id is checked.
      id = R.id.addressLayout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.btnSendFragmentAuthUnauthorized;
      Button btnSendFragmentAuthUnauthorized = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFragmentAuthUnauthorized == null) {
        break missingId;
      }

      id = R.id.chooseService;
      ConstraintLayout chooseService = ViewBindings.findChildViewById(rootView, id);
      if (chooseService == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.flatNum;
      EditText flatNum = ViewBindings.findChildViewById(rootView, id);
      if (flatNum == null) {
        break missingId;
      }

      id = R.id.flatNumLayout;
      TextInputLayout flatNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatNumLayout == null) {
        break missingId;
      }

      id = R.id.greetingTextFragmentAuthUnauthorized;
      FrameLayout greetingTextFragmentAuthUnauthorized = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextFragmentAuthUnauthorized == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.middleName;
      EditText middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.middleNameLayout;
      TextInputLayout middleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleNameLayout == null) {
        break missingId;
      }

      id = R.id.phoneFragmentAuthUnauthorized;
      EditText phoneFragmentAuthUnauthorized = ViewBindings.findChildViewById(rootView, id);
      if (phoneFragmentAuthUnauthorized == null) {
        break missingId;
      }

      id = R.id.phoneLayoutFragmentAuthUnauthorized;
      TextInputLayout phoneLayoutFragmentAuthUnauthorized = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayoutFragmentAuthUnauthorized == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.secondName;
      EditText secondName = ViewBindings.findChildViewById(rootView, id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.secondNameLayout;
      TextInputLayout secondNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondNameLayout == null) {
        break missingId;
      }

      // Here the field name and the id name differ: the field is selectDialogListview but the
      // lookup uses select_dialog_listview, so renaming either side must keep the pair in step.
      id = R.id.select_dialog_listview;
      TextView selectDialogListview = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogListview == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if bind
      // was given a root that is not a LinearLayout.
      return new FragmentAuthUnauthorizedBinding((LinearLayout) rootView, address, addressLayout,
          btnSendFragmentAuthUnauthorized, chooseService, firstName, firstNameLayout, flatNum,
          flatNumLayout, greetingTextFragmentAuthUnauthorized, leftText, mainScrollView, middleName,
          middleNameLayout, phoneFragmentAuthUnauthorized, phoneLayoutFragmentAuthUnauthorized,
          rightText, secondName, secondNameLayout, selectDialogListview);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing addressLayout
    // gives a message ending in id/addressLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so code catching only other exception types
    // will not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
