/*
 * Binds the views of the fragment_auth_screen layout to typed, non-null fields, so callers can
 * reach them without their own findViewById calls. A caller gets an instance in one of two ways:
 * inflate builds the view tree and then hands it to bind, or bind is called directly on a tree
 * that already exists. Both ways end in the same lookup sequence. bind resolves thirteen views
 * under a RelativeLayout root and either returns a fully filled binding or throws, so no instance
 * ever holds a null field.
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
 * Instances cannot change: every field is final and is set once by the private constructor, and
 * only bind calls that constructor.
 */
public final class FragmentAuthScreenBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNoContractFragmentAuthScreen;

  @NonNull
  public final Button btnSignInFragmentAuthScreen;

  @NonNull
  public final EditText etLoginFragmentAuthScreen;

  @NonNull
  public final FrameLayout greetingTextFragmentAuthScreen;

  /**
   * This field is typed as a plain View, not a widget subtype, so only general View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View indicatorTab1FragmentAuthScreen;

  @NonNull
  public final View indicatorTab2FragmentAuthScreen;

  @NonNull
  public final ImageView logoFragmentAuthScreen;

  @NonNull
  public final TextInputLayout phoneInputFragmentAuthScreen;

  @NonNull
  public final LinearLayout tab1FragmentAuthScreen;

  @NonNull
  public final LinearLayout tab2FragmentAuthScreen;

  @NonNull
  public final ConstraintLayout tabContainerFragmentAuthScreen;

  @NonNull
  public final TextView tabText1FragmentAuthScreen;

  @NonNull
  public final TextView tabText2FragmentAuthScreen;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after every lookup has returned a non-null view.
   */
  private FragmentAuthScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNoContractFragmentAuthScreen, @NonNull Button btnSignInFragmentAuthScreen,
      @NonNull EditText etLoginFragmentAuthScreen,
      @NonNull FrameLayout greetingTextFragmentAuthScreen,
      @NonNull View indicatorTab1FragmentAuthScreen, @NonNull View indicatorTab2FragmentAuthScreen,
      @NonNull ImageView logoFragmentAuthScreen,
      @NonNull TextInputLayout phoneInputFragmentAuthScreen,
      @NonNull LinearLayout tab1FragmentAuthScreen, @NonNull LinearLayout tab2FragmentAuthScreen,
      @NonNull ConstraintLayout tabContainerFragmentAuthScreen,
      @NonNull TextView tabText1FragmentAuthScreen, @NonNull TextView tabText2FragmentAuthScreen) {
    this.rootView = rootView;
    this.btnNoContractFragmentAuthScreen = btnNoContractFragmentAuthScreen;
    this.btnSignInFragmentAuthScreen = btnSignInFragmentAuthScreen;
    this.etLoginFragmentAuthScreen = etLoginFragmentAuthScreen;
    this.greetingTextFragmentAuthScreen = greetingTextFragmentAuthScreen;
    this.indicatorTab1FragmentAuthScreen = indicatorTab1FragmentAuthScreen;
    this.indicatorTab2FragmentAuthScreen = indicatorTab2FragmentAuthScreen;
    this.logoFragmentAuthScreen = logoFragmentAuthScreen;
    this.phoneInputFragmentAuthScreen = phoneInputFragmentAuthScreen;
    this.tab1FragmentAuthScreen = tab1FragmentAuthScreen;
    this.tab2FragmentAuthScreen = tab2FragmentAuthScreen;
    this.tabContainerFragmentAuthScreen = tabContainerFragmentAuthScreen;
    this.tabText1FragmentAuthScreen = tabText1FragmentAuthScreen;
    this.tabText2FragmentAuthScreen = tabText2FragmentAuthScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only lets
    // the root's layout params be resolved against it, and with attachToRoot false, inflate
    // returns the layout root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_auth_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can report which view is missing.
    int id;
    // This is a labeled block: any failed lookup breaks out past the return statement and carries
    // the current id to the error path below. Reaching the return means all thirteen lookups
    // succeeded.
    missingId: {
      id = R.id.btnNoContractFragmentAuthScreen;
      Button btnNoContractFragmentAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnNoContractFragmentAuthScreen == null) {
        break missingId;
      }

      id = R.id.btnSignInFragmentAuthScreen;
      Button btnSignInFragmentAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInFragmentAuthScreen == null) {
        break missingId;
      }

      id = R.id.etLoginFragmentAuthScreen;
      EditText etLoginFragmentAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (etLoginFragmentAuthScreen == null) {
        break missingId;
      }

      id = R.id.greetingTextFragmentAuthScreen;
      FrameLayout greetingTextFragmentAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextFragmentAuthScreen == null) {
        break missingId;
      }

      // This id is spelled in snake_case, unlike most ids in this layout, yet it still fills the
      // camelCase field indicatorTab1FragmentAuthScreen; the tab 2 indicator below follows the
      // same pattern.
      id = R.id.indicator_tab_1_fragment_auth_screen;
      View indicatorTab1FragmentAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTab1FragmentAuthScreen == null) {
        break missingId;
      }

      id = R.id.indicator_tab_2_fragment_auth_screen;
      View indicatorTab2FragmentAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTab2FragmentAuthScreen == null) {
        break missingId;
      }

      id = R.id.logoFragmentAuthScreen;
      ImageView logoFragmentAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (logoFragmentAuthScreen == null) {
        break missingId;
      }

      id = R.id.phoneInputFragmentAuthScreen;
      TextInputLayout phoneInputFragmentAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputFragmentAuthScreen == null) {
        break missingId;
      }

      id = R.id.tab1FragmentAuthScreen;
      LinearLayout tab1FragmentAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (tab1FragmentAuthScreen == null) {
        break missingId;
      }

      id = R.id.tab2FragmentAuthScreen;
      LinearLayout tab2FragmentAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (tab2FragmentAuthScreen == null) {
        break missingId;
      }

      id = R.id.tabContainerFragmentAuthScreen;
      ConstraintLayout tabContainerFragmentAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (tabContainerFragmentAuthScreen == null) {
        break missingId;
      }

      id = R.id.tabText1FragmentAuthScreen;
      TextView tabText1FragmentAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (tabText1FragmentAuthScreen == null) {
        break missingId;
      }

      id = R.id.tabText2FragmentAuthScreen;
      TextView tabText2FragmentAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (tabText2FragmentAuthScreen == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded, and it throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentAuthScreenBinding((RelativeLayout) rootView, btnNoContractFragmentAuthScreen,
          btnSignInFragmentAuthScreen, etLoginFragmentAuthScreen, greetingTextFragmentAuthScreen,
          indicatorTab1FragmentAuthScreen, indicatorTab2FragmentAuthScreen, logoFragmentAuthScreen,
          phoneInputFragmentAuthScreen, tab1FragmentAuthScreen, tab2FragmentAuthScreen,
          tabContainerFragmentAuthScreen, tabText1FragmentAuthScreen, tabText2FragmentAuthScreen);
    }
    // id still holds the first lookup that failed, in the order above. For example, if both
    // etLoginFragmentAuthScreen and tab2FragmentAuthScreen are missing, the block exits at the
    // etLogin check, so the message names only that view, in the form
    // package:id/etLoginFragmentAuthScreen.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, never as a null return, so
    // a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
