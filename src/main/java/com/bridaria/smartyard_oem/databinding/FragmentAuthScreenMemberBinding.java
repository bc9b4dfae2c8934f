/*
 * Binds the seventeen views of the fragment_auth_screen_member layout to non-null fields under a
 * RelativeLayout root. Besides the tab controls, login field and buttons, it exposes a send-code
 * button, a code input with its own EditText, and an informational TextView. inflate creates the
 * tree and hands it to bind; bind can also be called on a tree that already exists. bind looks the
 * views up one by one in a fixed order and builds the binding only if every view was found;
 * otherwise it throws and names the first missing id. Each field is therefore non-null for as long
 * as the instance exists.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridaria.smartyard_oem.R;

/**
 * Instances are built only by bind through the private constructor, and their fields are final, so
 * a binding cannot be pointed at different views later.
 */
public final class FragmentAuthScreenMemberBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the view that was passed to bind, after the RelativeLayout
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNoContractFragmentAuthScreenMember;

  @NonNull
  public final Button btnSendCodeFragmentAuthScreenMember;

  @NonNull
  public final Button btnSignInFragmentAuthScreenMember;

  /**
   * This field and etCodeFragmentAuthScreenMember are separate required lookups; finding one does
   * not guarantee the other, and both must exist in the layout.
   */
  @NonNull
  public final TextInputLayout codeInputFragmentAuthScreenMember;

  @NonNull
  public final EditText etCodeFragmentAuthScreenMember;

  @NonNull
  public final EditText etLoginFragmentAuthScreenMember;

  @NonNull
  public final FrameLayout greetingTextFragmentAuthScreenMember;

  /**
   * This field is typed as a plain View, so only general View methods are available on it without
   * a cast; indicatorTab2FragmentAuthScreenMember below is the same.
   */
  @NonNull
  public final View indicatorTab1FragmentAuthScreenMember;

  @NonNull
  public final View indicatorTab2FragmentAuthScreenMember;

  @NonNull
  public final TextView infoMemberMsgFragmentAuthScreenMember;

  @NonNull
  public final ImageView logoFragmentAuthScreenMember;

  @NonNull
  public final TextInputLayout phoneInputFragmentAuthScreenMember;

  @NonNull
  public final LinearLayout tab1FragmentAuthScreenMember;

  @NonNull
  public final LinearLayout tab2FragmentAuthScreenMember;

  @NonNull
  public final ConstraintLayout tabContainerFragmentAuthScreenMember;

  @NonNull
  public final TextView tabText1FragmentAuthScreenMember;

  @NonNull
  public final TextView tabText2FragmentAuthScreenMember;

  /**
   * The constructor is private and takes the seventeen views in the same order that bind finds
   * them, so adding a view means extending the field list, this signature, the assignments and the
   * call in bind together.
   */
  private FragmentAuthScreenMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNoContractFragmentAuthScreenMember,
      @NonNull Button btnSendCodeFragmentAuthScreenMember,
      @NonNull Button btnSignInFragmentAuthScreenMember,
      @NonNull TextInputLayout codeInputFragmentAuthScreenMember,
      @NonNull EditText etCodeFragmentAuthScreenMember,
      @NonNull EditText etLoginFragmentAuthScreenMember,
      @NonNull FrameLayout greetingTextFragmentAuthScreenMember,
      @NonNull View indicatorTab1FragmentAuthScreenMember,
      @NonNull View indicatorTab2FragmentAuthScreenMember,
      @NonNull TextView infoMemberMsgFragmentAuthScreenMember,
      @NonNull ImageView logoFragmentAuthScreenMember,
      @NonNull TextInputLayout phoneInputFragmentAuthScreenMember,
      @NonNull LinearLayout tab1FragmentAuthScreenMember,
      @NonNull LinearLayout tab2FragmentAuthScreenMember,
      @NonNull ConstraintLayout tabContainerFragmentAuthScreenMember,
      @NonNull TextView tabText1FragmentAuthScreenMember,
      @NonNull TextView tabText2FragmentAuthScreenMember) {
    this.rootView = rootView;
    this.btnNoContractFragmentAuthScreenMember = btnNoContractFragmentAuthScreenMember;
    this.btnSendCodeFragmentAuthScreenMember = btnSendCodeFragmentAuthScreenMember;
    this.btnSignInFragmentAuthScreenMember = btnSignInFragmentAuthScreenMember;
    this.codeInputFragmentAuthScreenMember = codeInputFragmentAuthScreenMember;
    this.etCodeFragmentAuthScreenMember = etCodeFragmentAuthScreenMember;
    this.etLoginFragmentAuthScreenMember = etLoginFragmentAuthScreenMember;
    this.greetingTextFragmentAuthScreenMember = greetingTextFragmentAuthScreenMember;
    this.indicatorTab1FragmentAuthScreenMember = indicatorTab1FragmentAuthScreenMember;
    this.indicatorTab2FragmentAuthScreenMember = indicatorTab2FragmentAuthScreenMember;
    this.infoMemberMsgFragmentAuthScreenMember = infoMemberMsgFragmentAuthScreenMember;
    this.logoFragmentAuthScreenMember = logoFragmentAuthScreenMember;
    this.phoneInputFragmentAuthScreenMember = phoneInputFragmentAuthScreenMember;
    this.tab1FragmentAuthScreenMember = tab1FragmentAuthScreenMember;
    this.tab2FragmentAuthScreenMember = tab2FragmentAuthScreenMember;
    this.tabContainerFragmentAuthScreenMember = tabContainerFragmentAuthScreenMember;
    this.tabText1FragmentAuthScreenMember = tabText1FragmentAuthScreenMember;
    this.tabText2FragmentAuthScreenMember = tabText2FragmentAuthScreenMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthScreenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment, so the returned root has no parent
    // layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthScreenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent. The
    // parent, if given, is used only to resolve layout params, and attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_auth_screen_member, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the attachToParent flag is the only guard before this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthScreenMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can report which view is missing.
    int id;
    // This is a labeled block: a failed lookup breaks out past the return statement, and id keeps
    // that lookup's value for the error path. The block ends with the return only if all seventeen
    // lookups succeed.
    missingId: {
      id = R.id.btnNoContractFragmentAuthScreenMember;
      Button btnNoContractFragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (btnNoContractFragmentAuthScreenMember == null) {
        break missingId;
      }

      id = R.id.btnSendCodeFragmentAuthScreenMember;
      Button btnSendCodeFragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCodeFragmentAuthScreenMember == null) {
        break missingId;
      }

      id = R.id.btnSignInFragmentAuthScreenMember;
      Button btnSignInFragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInFragmentAuthScreenMember == null) {
        break missingId;
      }

      // The code input container is checked before etCodeFragmentAuthScreenMember, so if both are
      // missing, the error names the container.
      id = R.id.codeInputFragmentAuthScreenMember;
      TextInputLayout codeInputFragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (codeInputFragmentAuthScreenMember == null) {
        break missingId;
      }

      id = R.id.etCodeFragmentAuthScreenMember;
      EditText etCodeFragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (etCodeFragmentAuthScreenMember == null) {
        break missingId;
      }

      id = R.id.etLoginFragmentAuthScreenMember;
      EditText etLoginFragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (etLoginFragmentAuthScreenMember == null) {
        break missingId;
      }

      id = R.id.greetingTextFragmentAuthScreenMember;
      FrameLayout greetingTextFragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextFragmentAuthScreenMember == null) {
        break missingId;
      }

      // The two indicator ids are spelled in snake_case, unlike the other ids here, but they still
      // fill the camelCase indicator fields.
      id = R.id.indicator_tab_1_fragment_auth_screen_member;
      View indicatorTab1FragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTab1FragmentAuthScreenMember == null) {
        break missingId;
      }

      id = R.id.indicator_tab_2_fragment_auth_screen_member;
      View indicatorTab2FragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTab2FragmentAuthScreenMember == null) {
        break missingId;
      }

      // infoMemberMsgFragmentAuthScreenMember is required just like the buttons and inputs;
      // without it in the layout, bind fails even though the other views exist.
      id = R.id.infoMemberMsgFragmentAuthScreenMember;
      TextView infoMemberMsgFragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (infoMemberMsgFragmentAuthScreenMember == null) {
        break missingId;
      }

      id = R.id.logoFragmentAuthScreenMember;
      ImageView logoFragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (logoFragmentAuthScreenMember == null) {
        break missingId;
      }

      id = R.id.phoneInputFragmentAuthScreenMember;
      TextInputLayout phoneInputFragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputFragmentAuthScreenMember == null) {
        break missingId;
      }

      id = R.id.tab1FragmentAuthScreenMember;
      LinearLayout tab1FragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (tab1FragmentAuthScreenMember == null) {
        break missingId;
      }

      id = R.id.tab2FragmentAuthScreenMember;
      LinearLayout tab2FragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (tab2FragmentAuthScreenMember == null) {
        break missingId;
      }

      id = R.id.tabContainerFragmentAuthScreenMember;
      ConstraintLayout tabContainerFragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (tabContainerFragmentAuthScreenMember == null) {
        break missingId;
      }

      id = R.id.tabText1FragmentAuthScreenMember;
      TextView tabText1FragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (tabText1FragmentAuthScreenMember == null) {
        break missingId;
      }

      id = R.id.tabText2FragmentAuthScreenMember;
      TextView tabText2FragmentAuthScreenMember = ViewBindings.findChildViewById(rootView, id);
      if (tabText2FragmentAuthScreenMember == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout. It comes
      // only after every child has been found, so a bad root type surfaces only once all lookups
      // pass.
      return new FragmentAuthScreenMemberBinding((RelativeLayout) rootView,
          btnNoContractFragmentAuthScreenMember, btnSendCodeFragmentAuthScreenMember,
          btnSignInFragmentAuthScreenMember, codeInputFragmentAuthScreenMember,
          etCodeFragmentAuthScreenMember, etLoginFragmentAuthScreenMember,
          greetingTextFragmentAuthScreenMember, indicatorTab1FragmentAuthScreenMember,
          indicatorTab2FragmentAuthScreenMember, infoMemberMsgFragmentAuthScreenMember,
          logoFragmentAuthScreenMember, phoneInputFragmentAuthScreenMember,
          tab1FragmentAuthScreenMember, tab2FragmentAuthScreenMember,
          tabContainerFragmentAuthScreenMember, tabText1FragmentAuthScreenMember,
          tabText2FragmentAuthScreenMember);
    }
    // For example, if btnSendCodeFragmentAuthScreenMember and tabText2FragmentAuthScreenMember are
    // both missing, the block exits at the second lookup, so the message names only the send-code
    // button, in the form package:id/btnSendCodeFragmentAuthScreenMember.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, never as a null return, so
    // callers never see a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
