/*
 * Gives typed access to the views of the fragment_auth_change_password_confirm layout, whose root
 * is a RelativeLayout. The views are a save Button, an EditText inside a TextInputLayout, a
 * FrameLayout, and two ImageViews. Both inflate methods inflate the layout and pass the root to
 * bind. bind then checks every required id and either returns a complete instance or throws on the
 * first missing one.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridaria.smartyard_oem.R;

/**
 * bind is the only way to construct this class, so all public fields are non-null for the
 * instance's lifetime.
 */
public final class FragmentAuthChangePasswordConfirmBinding implements ViewBinding {
  /**
   * Unlike its sibling screens, this root is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnToSavePassword;

  @NonNull
  public final EditText etPasswordFragmentAuthChangePasswordConfirm;

  @NonNull
  public final FrameLayout greetingTextFragmentAuthChangePasswordConfirm;

  @NonNull
  public final ImageView ivBackFragmentAuthChangePasswordConfirm;

  @NonNull
  public final ImageView logoFragmentAuthChangePasswordConfirm;

  @NonNull
  public final TextInputLayout passwordInput;

  private FragmentAuthChangePasswordConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnToSavePassword, @NonNull EditText etPasswordFragmentAuthChangePasswordConfirm,
      @NonNull FrameLayout greetingTextFragmentAuthChangePasswordConfirm,
      @NonNull ImageView ivBackFragmentAuthChangePasswordConfirm,
      @NonNull ImageView logoFragmentAuthChangePasswordConfirm,
      @NonNull TextInputLayout passwordInput) {
    this.rootView = rootView;
    this.btnToSavePassword = btnToSavePassword;
    this.etPasswordFragmentAuthChangePasswordConfirm = etPasswordFragmentAuthChangePasswordConfirm;
    this.greetingTextFragmentAuthChangePasswordConfirm = greetingTextFragmentAuthChangePasswordConfirm;
    this.ivBackFragmentAuthChangePasswordConfirm = ivBackFragmentAuthChangePasswordConfirm;
    this.logoFragmentAuthChangePasswordConfirm = logoFragmentAuthChangePasswordConfirm;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent drops the root's XML layout params; pass the container to the
   * other overload when one exists.
   */
  @NonNull
  public static FragmentAuthChangePasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthChangePasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the optional addView below is the only place the root is
    // attached.
    View root = inflater.inflate(R.layout.fragment_auth_change_password_confirm, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent id, or ClassCastException if rootView is not
   * a RelativeLayout.
   */
  @NonNull
  public static FragmentAuthChangePasswordConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks follow this order, so only the earliest missing view appears in the exception
      // message.
      id = R.id.btnToSavePassword;
      Button btnToSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnToSavePassword == null) {
        break missingId;
      }

      id = R.id.etPasswordFragmentAuthChangePasswordConfirm;
      EditText etPasswordFragmentAuthChangePasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordFragmentAuthChangePasswordConfirm == null) {
        break missingId;
      }

      id = R.id.greetingTextFragmentAuthChangePasswordConfirm;
      FrameLayout greetingTextFragmentAuthChangePasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextFragmentAuthChangePasswordConfirm == null) {
        break missingId;
      }

      id = R.id.ivBackFragmentAuthChangePasswordConfirm;
      ImageView ivBackFragmentAuthChangePasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFragmentAuthChangePasswordConfirm == null) {
        break missingId;
      }

      id = R.id.logoFragmentAuthChangePasswordConfirm;
      ImageView logoFragmentAuthChangePasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (logoFragmentAuthChangePasswordConfirm == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // This line runs only after every lookup has succeeded; the cast assumes the layout's top
      // element is a RelativeLayout.
      return new FragmentAuthChangePasswordConfirmBinding((RelativeLayout) rootView,
          btnToSavePassword, etPasswordFragmentAuthChangePasswordConfirm,
          greetingTextFragmentAuthChangePasswordConfirm, ivBackFragmentAuthChangePasswordConfirm,
          logoFragmentAuthChangePasswordConfirm, passwordInput);
    }
    // id still holds the failing lookup's value; a layout lacking passwordInput, for example,
    // gives a message ending in ":id/passwordInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
