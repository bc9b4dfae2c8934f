/*
 * Exposes the fragment_forgot_pass layout as a RelativeLayout root with two buttons, an EditText,
 * a Guideline, an ImageView and a TextView. Both inflate methods feed bind, and bind may also be
 * called on an existing view. It finds the six children one at a time and constructs the binding
 * only when none is missing, throwing otherwise.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

@SuppressWarnings("checkstyle:AvoidEscapedUnicodeCharacters")
public final class FragmentForgotPassBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout; the cast in bind fixes that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNoContractFragmentForgotPass;

  @NonNull
  public final Button btnSignInFragmentForgotPass;

  @NonNull
  public final EditText etContractNumber;

  /**
   * Looked up and required like the other children, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline8FragmentForgotPass;

  @NonNull
  public final ImageView imageView2FragmentForgotPass;

  @NonNull
  public final TextView tvWhereContractFragmentForgotPass;

  private FragmentForgotPassBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNoContractFragmentForgotPass,
      @NonNull Button btnSignInFragmentForgotPass, @NonNull EditText etContractNumber,
      @NonNull Guideline guideline8FragmentForgotPass,
      @NonNull ImageView imageView2FragmentForgotPass,
      @NonNull TextView tvWhereContractFragmentForgotPass) {
    this.rootView = rootView;
    this.btnNoContractFragmentForgotPass = btnNoContractFragmentForgotPass;
    this.btnSignInFragmentForgotPass = btnSignInFragmentForgotPass;
    this.etContractNumber = etContractNumber;
    this.guideline8FragmentForgotPass = guideline8FragmentForgotPass;
    this.imageView2FragmentForgotPass = imageView2FragmentForgotPass;
    this.tvWhereContractFragmentForgotPass = tvWhereContractFragmentForgotPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view; parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_forgot_pass, parent, false);
    if (attachToParent) {
      // A NullPointerException occurs here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPassBinding bind(@NonNull View rootView) {
    int id;
    // Search order is fixed: the two buttons, the EditText, the Guideline, the ImageView, then the
    // TextView. A break leaves id on the first absent view, so if etContractNumber and the
    // TextView are both missing, only etContractNumber is reported.
    missingId: {
      id = R.id.btnNoContractFragmentForgotPass;
      Button btnNoContractFragmentForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (btnNoContractFragmentForgotPass == null) {
        break missingId;
      }

      id = R.id.btnSignInFragmentForgotPass;
      Button btnSignInFragmentForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInFragmentForgotPass == null) {
        break missingId;
      }

      id = R.id.etContractNumber;
      // findChildViewById returns the match typed by the assignment target, so a view of a
      // different class under this ID fails with ClassCastException rather than a null.
      EditText etContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContractNumber == null) {
        break missingId;
      }

      id = R.id.guideline8FragmentForgotPass;
      Guideline guideline8FragmentForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (guideline8FragmentForgotPass == null) {
        break missingId;
      }

      id = R.id.imageView2FragmentForgotPass;
      ImageView imageView2FragmentForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (imageView2FragmentForgotPass == null) {
        break missingId;
      }

      id = R.id.tvWhereContractFragmentForgotPass;
      TextView tvWhereContractFragmentForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereContractFragmentForgotPass == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a RelativeLayout root.
      return new FragmentForgotPassBinding((RelativeLayout) rootView,
          btnNoContractFragmentForgotPass, btnSignInFragmentForgotPass, etContractNumber,
          guideline8FragmentForgotPass, imageView2FragmentForgotPass,
          tvWhereContractFragmentForgotPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
