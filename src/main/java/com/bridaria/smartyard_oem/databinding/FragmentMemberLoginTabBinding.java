/*
 * Binds the member login tab layout, a ConstraintLayout root with three Buttons, two
 * TextInputLayouts, two EditTexts and two TextViews. inflate builds
 * R.layout.fragment_member_login_tab, and bind looks up all nine children by id, returning a
 * binding only when every one exists. Each TextInputLayout and each EditText is found by its own
 * id, so callers get both the wrapper and the edit field as separate fields. Failure raises a
 * NullPointerException naming the first id not found.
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

public final class FragmentMemberLoginTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNoContractFragmentMemberLoginTab;

  @NonNull
  public final Button btnSendCodeFragmentMemberLoginTab;

  @NonNull
  public final Button btnSignInFragmentMemberLoginTab;

  @NonNull
  public final TextInputLayout codeInputFragmentMemberLoginTab;

  @NonNull
  public final EditText etCodeFragmentMemberLoginTab;

  @NonNull
  public final EditText etLoginFragmentMemberLoginTab;

  @NonNull
  public final TextView infoMemberMsgFragmentMemberLoginTab;

  @NonNull
  public final TextInputLayout phoneInputFragmentMemberLoginTab;

  @NonNull
  public final TextView timerTextViewFragmentMemberLoginTab;

  /**
   * Argument order must match the call in bind. Several arguments share a type (three Buttons, two
   * TextInputLayouts, two EditTexts, two TextViews), so a swapped pair would still compile but
   * bind the wrong views.
   */
  private FragmentMemberLoginTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNoContractFragmentMemberLoginTab,
      @NonNull Button btnSendCodeFragmentMemberLoginTab,
      @NonNull Button btnSignInFragmentMemberLoginTab,
      @NonNull TextInputLayout codeInputFragmentMemberLoginTab,
      @NonNull EditText etCodeFragmentMemberLoginTab,
      @NonNull EditText etLoginFragmentMemberLoginTab,
      @NonNull TextView infoMemberMsgFragmentMemberLoginTab,
      @NonNull TextInputLayout phoneInputFragmentMemberLoginTab,
      @NonNull TextView timerTextViewFragmentMemberLoginTab) {
    this.rootView = rootView;
    this.btnNoContractFragmentMemberLoginTab = btnNoContractFragmentMemberLoginTab;
    this.btnSendCodeFragmentMemberLoginTab = btnSendCodeFragmentMemberLoginTab;
    this.btnSignInFragmentMemberLoginTab = btnSignInFragmentMemberLoginTab;
    this.codeInputFragmentMemberLoginTab = codeInputFragmentMemberLoginTab;
    this.etCodeFragmentMemberLoginTab = etCodeFragmentMemberLoginTab;
    this.etLoginFragmentMemberLoginTab = etLoginFragmentMemberLoginTab;
    this.infoMemberMsgFragmentMemberLoginTab = infoMemberMsgFragmentMemberLoginTab;
    this.phoneInputFragmentMemberLoginTab = phoneInputFragmentMemberLoginTab;
    this.timerTextViewFragmentMemberLoginTab = timerTextViewFragmentMemberLoginTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberLoginTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberLoginTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root instead of parent,
    // and bind casts the right view. parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_member_login_tab, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberLoginTabBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNoContractFragmentMemberLoginTab;
      Button btnNoContractFragmentMemberLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (btnNoContractFragmentMemberLoginTab == null) {
        break missingId;
      }

      id = R.id.btnSendCodeFragmentMemberLoginTab;
      Button btnSendCodeFragmentMemberLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCodeFragmentMemberLoginTab == null) {
        break missingId;
      }

      id = R.id.btnSignInFragmentMemberLoginTab;
      Button btnSignInFragmentMemberLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInFragmentMemberLoginTab == null) {
        break missingId;
      }

      id = R.id.codeInputFragmentMemberLoginTab;
      // findChildViewById searches each child's whole subtree, so an EditText nested inside its
      // TextInputLayout is still found. Its generic result is assigned without a check, so a view
      // of another type under this id would throw ClassCastException here.
      TextInputLayout codeInputFragmentMemberLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (codeInputFragmentMemberLoginTab == null) {
        break missingId;
      }

      id = R.id.etCodeFragmentMemberLoginTab;
      EditText etCodeFragmentMemberLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (etCodeFragmentMemberLoginTab == null) {
        break missingId;
      }

      id = R.id.etLoginFragmentMemberLoginTab;
      EditText etLoginFragmentMemberLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (etLoginFragmentMemberLoginTab == null) {
        break missingId;
      }

      id = R.id.infoMemberMsgFragmentMemberLoginTab;
      TextView infoMemberMsgFragmentMemberLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (infoMemberMsgFragmentMemberLoginTab == null) {
        break missingId;
      }

      id = R.id.phoneInputFragmentMemberLoginTab;
      TextInputLayout phoneInputFragmentMemberLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputFragmentMemberLoginTab == null) {
        break missingId;
      }

      // The timer text is looked up last, so its id is reported only when all eight views before
      // it exist.
      id = R.id.timerTextViewFragmentMemberLoginTab;
      TextView timerTextViewFragmentMemberLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewFragmentMemberLoginTab == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMemberLoginTabBinding((ConstraintLayout) rootView,
          btnNoContractFragmentMemberLoginTab, btnSendCodeFragmentMemberLoginTab,
          btnSignInFragmentMemberLoginTab, codeInputFragmentMemberLoginTab,
          etCodeFragmentMemberLoginTab, etLoginFragmentMemberLoginTab,
          infoMemberMsgFragmentMemberLoginTab, phoneInputFragmentMemberLoginTab,
          timerTextViewFragmentMemberLoginTab);
    }
    // Only reached after a break, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
