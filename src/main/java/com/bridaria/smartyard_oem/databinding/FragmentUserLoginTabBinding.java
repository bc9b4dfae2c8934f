/*
 * Gives typed access to the nine views of the fragment_user_login_tab layout, so callers never
 * look them up by id. Either inflate overload builds the tree and passes its root to bind. bind
 * finds each required child, casts the root to ConstraintLayout and hands everything to the
 * private constructor. An instance exists only when every view was found, so each public field is
 * non-null for the binding's whole life and points at a view in that one tree.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridaria.smartyard_oem.R;

public final class FragmentUserLoginTabBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a layout with a different
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNoContractFragmentUserLoginTab;

  @NonNull
  public final Button btnSendCodeFragmentUserLoginTab;

  @NonNull
  public final Button btnSignInFragmentUserLoginTab;

  @NonNull
  public final TextInputLayout codeInputFragmentUserLoginTab;

  @NonNull
  public final EditText etCodeFragmentUserLoginTab;

  @NonNull
  public final EditText etLoginFragmentUserLoginTab;

  @NonNull
  public final TextView infoMemberMsgFragmentUserLoginTab;

  @NonNull
  public final TextInputLayout phoneInputFragmentUserLoginTab;

  @NonNull
  public final TextView timerTextViewFragmentUserLoginTab;

  /**
   * Private, so bind is the only caller; this keeps the rule that no field is ever null.
   */
  private FragmentUserLoginTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNoContractFragmentUserLoginTab,
      @NonNull Button btnSendCodeFragmentUserLoginTab,
      @NonNull Button btnSignInFragmentUserLoginTab,
      @NonNull TextInputLayout codeInputFragmentUserLoginTab,
      @NonNull EditText etCodeFragmentUserLoginTab, @NonNull EditText etLoginFragmentUserLoginTab,
      @NonNull TextView infoMemberMsgFragmentUserLoginTab,
      @NonNull TextInputLayout phoneInputFragmentUserLoginTab,
      @NonNull TextView timerTextViewFragmentUserLoginTab) {
    this.rootView = rootView;
    this.btnNoContractFragmentUserLoginTab = btnNoContractFragmentUserLoginTab;
    this.btnSendCodeFragmentUserLoginTab = btnSendCodeFragmentUserLoginTab;
    this.btnSignInFragmentUserLoginTab = btnSignInFragmentUserLoginTab;
    this.codeInputFragmentUserLoginTab = codeInputFragmentUserLoginTab;
    this.etCodeFragmentUserLoginTab = etCodeFragmentUserLoginTab;
    this.etLoginFragmentUserLoginTab = etLoginFragmentUserLoginTab;
    this.infoMemberMsgFragmentUserLoginTab = infoMemberMsgFragmentUserLoginTab;
    this.phoneInputFragmentUserLoginTab = phoneInputFragmentUserLoginTab;
    this.timerTextViewFragmentUserLoginTab = timerTextViewFragmentUserLoginTab;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params built from its XML attributes; it stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentUserLoginTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLoginTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true. With attach true, inflate returns the
    // parent instead of the new root, and bind needs the layout's own root. The parent is still
    // passed so the root's layout params are made for it.
    View root = inflater.inflate(R.layout.fragment_user_login_tab, parent, false);
    // Attaching calls parent.addView, so a non-null parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoginTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup leaves the block with id still holding the view being searched for. For
    // example, if only etLoginFragmentUserLoginTab is absent, the five lookups before it succeed
    // and the exception names that id. When several views are absent, only the first in this order
    // is reported.
    missingId: {
      id = R.id.btnNoContractFragmentUserLoginTab;
      Button btnNoContractFragmentUserLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (btnNoContractFragmentUserLoginTab == null) {
        break missingId;
      }

      id = R.id.btnSendCodeFragmentUserLoginTab;
      Button btnSendCodeFragmentUserLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCodeFragmentUserLoginTab == null) {
        break missingId;
      }

      id = R.id.btnSignInFragmentUserLoginTab;
      Button btnSignInFragmentUserLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInFragmentUserLoginTab == null) {
        break missingId;
      }

      id = R.id.codeInputFragmentUserLoginTab;
      TextInputLayout codeInputFragmentUserLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (codeInputFragmentUserLoginTab == null) {
        break missingId;
      }

      id = R.id.etCodeFragmentUserLoginTab;
      EditText etCodeFragmentUserLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (etCodeFragmentUserLoginTab == null) {
        break missingId;
      }

      id = R.id.etLoginFragmentUserLoginTab;
      EditText etLoginFragmentUserLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (etLoginFragmentUserLoginTab == null) {
        break missingId;
      }

      id = R.id.infoMemberMsgFragmentUserLoginTab;
      TextView infoMemberMsgFragmentUserLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (infoMemberMsgFragmentUserLoginTab == null) {
        break missingId;
      }

      id = R.id.phoneInputFragmentUserLoginTab;
      TextInputLayout phoneInputFragmentUserLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputFragmentUserLoginTab == null) {
        break missingId;
      }

      id = R.id.timerTextViewFragmentUserLoginTab;
      TextView timerTextViewFragmentUserLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewFragmentUserLoginTab == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new FragmentUserLoginTabBinding((ConstraintLayout) rootView,
          btnNoContractFragmentUserLoginTab, btnSendCodeFragmentUserLoginTab,
          btnSignInFragmentUserLoginTab, codeInputFragmentUserLoginTab, etCodeFragmentUserLoginTab,
          etLoginFragmentUserLoginTab, infoMemberMsgFragmentUserLoginTab,
          phoneInputFragmentUserLoginTab, timerTextViewFragmentUserLoginTab);
    }
    // Converts the numeric id to its full resource name, in package:type/entry form, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
