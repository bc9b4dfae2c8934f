/*
 * Gives typed access to the views of the fragment_auth_change_password layout: buttons, EditText
 * fields wrapped in TextInputLayouts, TextViews, images, a FrameLayout, a LinearLayout, a
 * ScrollView and a nested ConstraintLayout. Callers use one of the inflate methods or pass an
 * already inflated root to bind; both routes finish in bind. bind resolves each required id under
 * the root in a fixed order. It either returns a fully populated instance or throws on the first
 * id it cannot find. Fields never change after construction, so a caller can keep the instance for
 * as long as it keeps the root view.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Instances exist only through bind, because the constructor is private, so no public field is
 * ever null.
 */
public final class FragmentAuthChangePasswordBinding implements ViewBinding {
  /**
   * This is the outer ConstraintLayout passed to bind, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendCodeFragmentAuthChangePassword;

  @NonNull
  public final Button btnToChangePassword;

  @NonNull
  public final TextInputLayout codeInputFragmentAuthChangePassword;

  /**
   * This is a second ConstraintLayout found under the root. It is a different view from rootView,
   * so layout changes made through it do not affect the outer container.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutForgot;

  @NonNull
  public final EditText etCodeFragmentAuthChangePassword;

  @NonNull
  public final EditText etLoginFragmentAuthChangePassword;

  @NonNull
  public final EditText etNewPass;

  /**
   * This field is typed as a FrameLayout, not a TextView. Its text-like content, if any, lives in
   * child views such as greetingTextView.
   */
  @NonNull
  public final FrameLayout greetingTextFragmentAuthChangePassword;

  @NonNull
  public final TextView greetingTextView;

  @NonNull
  public final TextView infoMsg;

  @NonNull
  public final TextView infoMsgCode;

  @NonNull
  public final ImageView ivBackFragmentAuthChangePassword;

  @NonNull
  public final ImageView logoFragmentAuthChangePassword;

  @NonNull
  public final TextInputLayout newPassInput;

  /**
   * This is bound from R.id.password_rules. It is the one id in this class written in snake_case,
   * so search for that spelling in the layout.
   */
  @NonNull
  public final LinearLayout passwordRules;

  @NonNull
  public final TextInputLayout phoneInputFragmentAuthChangePassword;

  /**
   * This is a ScrollView found by id under the root; its child layout is whatever the XML places
   * inside it.
   */
  @NonNull
  public final ScrollView scrollViewForgot;

  @NonNull
  public final TextView timerTextViewFragmentAuthChangePassword;

  private FragmentAuthChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendCodeFragmentAuthChangePassword,
      @NonNull Button btnToChangePassword, @NonNull TextInputLayout codeInputFragmentAuthChangePassword,
      @NonNull ConstraintLayout constraintLayoutForgot, @NonNull EditText etCodeFragmentAuthChangePassword,
      @NonNull EditText etLoginFragmentAuthChangePassword, @NonNull EditText etNewPass,
      @NonNull FrameLayout greetingTextFragmentAuthChangePassword, @NonNull TextView greetingTextView,
      @NonNull TextView infoMsg, @NonNull TextView infoMsgCode,
      @NonNull ImageView ivBackFragmentAuthChangePassword,
      @NonNull ImageView logoFragmentAuthChangePassword, @NonNull TextInputLayout newPassInput,
      @NonNull LinearLayout passwordRules, @NonNull TextInputLayout phoneInputFragmentAuthChangePassword,
      @NonNull ScrollView scrollViewForgot,
      @NonNull TextView timerTextViewFragmentAuthChangePassword) {
    this.rootView = rootView;
    this.btnSendCodeFragmentAuthChangePassword = btnSendCodeFragmentAuthChangePassword;
    this.btnToChangePassword = btnToChangePassword;
    this.codeInputFragmentAuthChangePassword = codeInputFragmentAuthChangePassword;
    this.constraintLayoutForgot = constraintLayoutForgot;
    this.etCodeFragmentAuthChangePassword = etCodeFragmentAuthChangePassword;
    this.etLoginFragmentAuthChangePassword = etLoginFragmentAuthChangePassword;
    this.etNewPass = etNewPass;
    this.greetingTextFragmentAuthChangePassword = greetingTextFragmentAuthChangePassword;
    this.greetingTextView = greetingTextView;
    this.infoMsg = infoMsg;
    this.infoMsgCode = infoMsgCode;
    this.ivBackFragmentAuthChangePassword = ivBackFragmentAuthChangePassword;
    this.logoFragmentAuthChangePassword = logoFragmentAuthChangePassword;
    this.newPassInput = newPassInput;
    this.passwordRules = passwordRules;
    this.phoneInputFragmentAuthChangePassword = phoneInputFragmentAuthChangePassword;
    this.scrollViewForgot = scrollViewForgot;
    this.timerTextViewFragmentAuthChangePassword = timerTextViewFragmentAuthChangePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so LayoutInflater cannot apply the root's XML layout params against a
   * container. Prefer the three-argument overload when the container is known.
   */
  @NonNull
  public static FragmentAuthChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that attaching happens only in the explicit addView
    // below. Either way, parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.fragment_auth_change_password, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static FragmentAuthChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. If, for example, both etNewPass
      // and infoMsg are absent, only etNewPass is reported, because it is checked first.
      id = R.id.btnSendCodeFragmentAuthChangePassword;
      Button btnSendCodeFragmentAuthChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCodeFragmentAuthChangePassword == null) {
        break missingId;
      }

      id = R.id.btnToChangePassword;
      Button btnToChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnToChangePassword == null) {
        break missingId;
      }

      id = R.id.codeInputFragmentAuthChangePassword;
      TextInputLayout codeInputFragmentAuthChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (codeInputFragmentAuthChangePassword == null) {
        break missingId;
      }

      id = R.id.constraintLayoutForgot;
      ConstraintLayout constraintLayoutForgot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutForgot == null) {
        break missingId;
      }

      id = R.id.etCodeFragmentAuthChangePassword;
      EditText etCodeFragmentAuthChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (etCodeFragmentAuthChangePassword == null) {
        break missingId;
      }

      id = R.id.etLoginFragmentAuthChangePassword;
      EditText etLoginFragmentAuthChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginFragmentAuthChangePassword == null) {
        break missingId;
      }

      id = R.id.etNewPass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.greetingTextFragmentAuthChangePassword;
      FrameLayout greetingTextFragmentAuthChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextFragmentAuthChangePassword == null) {
        break missingId;
      }

      id = R.id.greetingTextView;
      TextView greetingTextView = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextView == null) {
        break missingId;
      }

      id = R.id.infoMsg;
      TextView infoMsg = ViewBindings.findChildViewById(rootView, id);
      if (infoMsg == null) {
        break missingId;
      }

      id = R.id.infoMsgCode;
      TextView infoMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (infoMsgCode == null) {
        break missingId;
      }

      id = R.id.ivBackFragmentAuthChangePassword;
      ImageView ivBackFragmentAuthChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFragmentAuthChangePassword == null) {
        break missingId;
      }

      id = R.id.logoFragmentAuthChangePassword;
      ImageView logoFragmentAuthChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (logoFragmentAuthChangePassword == null) {
        break missingId;
      }

      id = R.id.newPassInput;
      TextInputLayout newPassInput = ViewBindings.findChildViewById(rootView, id);
      if (newPassInput == null) {
        break missingId;
      }

      // The id name password_rules differs from the field passwordRules; renaming either the id or
      // the field means updating this lookup too.
      id = R.id.password_rules;
      LinearLayout passwordRules = ViewBindings.findChildViewById(rootView, id);
      if (passwordRules == null) {
        break missingId;
      }

      id = R.id.phoneInputFragmentAuthChangePassword;
      TextInputLayout phoneInputFragmentAuthChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputFragmentAuthChangePassword == null) {
        break missingId;
      }

      id = R.id.scrollViewForgot;
      ScrollView scrollViewForgot = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewForgot == null) {
        break missingId;
      }

      id = R.id.timerTextViewFragmentAuthChangePassword;
      TextView timerTextViewFragmentAuthChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewFragmentAuthChangePassword == null) {
        break missingId;
      }

      // This line runs only after all the lookups above have found their views. The argument order
      // must match the constructor's parameter list exactly, because several neighbouring
      // parameters share a type and a swap would still compile.
      return new FragmentAuthChangePasswordBinding((ConstraintLayout) rootView,
          btnSendCodeFragmentAuthChangePassword, btnToChangePassword,
          codeInputFragmentAuthChangePassword, constraintLayoutForgot, etCodeFragmentAuthChangePassword,
          etLoginFragmentAuthChangePassword, etNewPass, greetingTextFragmentAuthChangePassword,
          greetingTextView, infoMsg, infoMsgCode, ivBackFragmentAuthChangePassword,
          logoFragmentAuthChangePassword, newPassInput, passwordRules, phoneInputFragmentAuthChangePassword,
          scrollViewForgot, timerTextViewFragmentAuthChangePassword);
    }
    // id keeps the value it held at the break, so the message names the failing view, for example
    // one ending in ":id/timerTextViewFragmentAuthChangePassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
