/*
 * Binds the change-password layout, whose root is a RelativeLayout, to typed fields so callers
 * reach its two buttons, two password EditTexts, guideline, three images and one text view without
 * doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_change_pass and pass it to bind. bind looks up each required view by id in a
 * fixed order and builds an instance only when all nine are present. The first absent view stops
 * binding with a NullPointerException that names its resource, so a returned instance never holds
 * a null field.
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

public final class FragmentChangePassBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of any other type
   * fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNoContractFragmentChangePass;

  @NonNull
  public final Button btnSignInFragmentChangePass;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPasswordFragmentChangePass;

  @NonNull
  public final Guideline guideline8FragmentChangePass;

  @NonNull
  public final ImageView imageView2FragmentChangePass;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final ImageView ivShowHide1;

  @NonNull
  public final TextView tvWhereContractFragmentChangePass;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentChangePassBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNoContractFragmentChangePass, @NonNull Button btnSignInFragmentChangePass,
      @NonNull EditText etPassword1, @NonNull EditText etPasswordFragmentChangePass,
      @NonNull Guideline guideline8FragmentChangePass,
      @NonNull ImageView imageView2FragmentChangePass, @NonNull ImageView ivShowHide,
      @NonNull ImageView ivShowHide1, @NonNull TextView tvWhereContractFragmentChangePass) {
    this.rootView = rootView;
    this.btnNoContractFragmentChangePass = btnNoContractFragmentChangePass;
    this.btnSignInFragmentChangePass = btnSignInFragmentChangePass;
    this.etPassword1 = etPassword1;
    this.etPasswordFragmentChangePass = etPasswordFragmentChangePass;
    this.guideline8FragmentChangePass = guideline8FragmentChangePass;
    this.imageView2FragmentChangePass = imageView2FragmentChangePass;
    this.ivShowHide = ivShowHide;
    this.ivShowHide1 = ivShowHide1;
    this.tvWhereContractFragmentChangePass = tvWhereContractFragmentChangePass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the inflater can build layout
    // params that suit that parent. Attaching happens separately below, so bind always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    // When attachToParent is true, the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block, and its id is reported below.
    int id;
    missingId: {
      // Lookups run in this order and id keeps the last one tried. For example, if both buttons
      // are found but etPassword1 is absent, the break leaves id equal to R.id.etPassword1 and the
      // six later lookups never run.
      id = R.id.btnNoContractFragmentChangePass;
      Button btnNoContractFragmentChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnNoContractFragmentChangePass == null) {
        break missingId;
      }

      id = R.id.btnSignInFragmentChangePass;
      Button btnSignInFragmentChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInFragmentChangePass == null) {
        break missingId;
      }

      id = R.id.etPassword1;
      EditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.etPasswordFragmentChangePass;
      EditText etPasswordFragmentChangePass = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordFragmentChangePass == null) {
        break missingId;
      }

      id = R.id.guideline8FragmentChangePass;
      Guideline guideline8FragmentChangePass = ViewBindings.findChildViewById(rootView, id);
      if (guideline8FragmentChangePass == null) {
        break missingId;
      }

      id = R.id.imageView2FragmentChangePass;
      ImageView imageView2FragmentChangePass = ViewBindings.findChildViewById(rootView, id);
      if (imageView2FragmentChangePass == null) {
        break missingId;
      }

      id = R.id.ivShowHide;
      ImageView ivShowHide = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHide == null) {
        break missingId;
      }

      id = R.id.ivShowHide1;
      ImageView ivShowHide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHide1 == null) {
        break missingId;
      }

      id = R.id.tvWhereContractFragmentChangePass;
      TextView tvWhereContractFragmentChangePass = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereContractFragmentChangePass == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null.
      return new FragmentChangePassBinding((RelativeLayout) rootView,
          btnNoContractFragmentChangePass, btnSignInFragmentChangePass, etPassword1,
          etPasswordFragmentChangePass, guideline8FragmentChangePass,
          imageView2FragmentChangePass, ivShowHide, ivShowHide1,
          tvWhereContractFragmentChangePass);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
