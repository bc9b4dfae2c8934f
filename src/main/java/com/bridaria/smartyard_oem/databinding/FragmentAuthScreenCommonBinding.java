/*
 * Binds the five views of the fragment_auth_screen_common layout, among them a TabLayout and a
 * ViewPager2, to non-null fields under a RelativeLayout root. inflate creates the tree and passes
 * it to bind, and bind either returns a complete binding or throws, naming the first view it could
 * not find.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bridaria.smartyard_oem.R;

/**
 * Every field is final and set only through bind, so each one is non-null for the whole life of an
 * instance.
 */
public final class FragmentAuthScreenCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout greetingTextFragmentAuthScreenCommon;

  @NonNull
  public final TabLayout loginTabs;

  /**
   * Only the pager itself is exposed here; nothing in this class connects it to loginTabs.
   */
  @NonNull
  public final ViewPager2 loginTabsPager;

  @NonNull
  public final ImageView logoFragmentAuthScreenCommon;

  @NonNull
  public final ConstraintLayout tabContainerFragmentAuthScreenCommon;

  private FragmentAuthScreenCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout greetingTextFragmentAuthScreenCommon, @NonNull TabLayout loginTabs,
      @NonNull ViewPager2 loginTabsPager, @NonNull ImageView logoFragmentAuthScreenCommon,
      @NonNull ConstraintLayout tabContainerFragmentAuthScreenCommon) {
    this.rootView = rootView;
    this.greetingTextFragmentAuthScreenCommon = greetingTextFragmentAuthScreenCommon;
    this.loginTabs = loginTabs;
    this.loginTabsPager = loginTabsPager;
    this.logoFragmentAuthScreenCommon = logoFragmentAuthScreenCommon;
    this.tabContainerFragmentAuthScreenCommon = tabContainerFragmentAuthScreenCommon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthScreenCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthScreenCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. Actual attachment
    // happens just below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth_screen_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthScreenCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can report which view is missing.
    int id;
    // Lookups run in field order. The first one that returns null breaks out of this block,
    // leaving its id for the error message.
    missingId: {
      id = R.id.greetingTextFragmentAuthScreenCommon;
      FrameLayout greetingTextFragmentAuthScreenCommon = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextFragmentAuthScreenCommon == null) {
        break missingId;
      }

      id = R.id.loginTabs;
      TabLayout loginTabs = ViewBindings.findChildViewById(rootView, id);
      if (loginTabs == null) {
        break missingId;
      }

      id = R.id.loginTabsPager;
      ViewPager2 loginTabsPager = ViewBindings.findChildViewById(rootView, id);
      if (loginTabsPager == null) {
        break missingId;
      }

      id = R.id.logoFragmentAuthScreenCommon;
      ImageView logoFragmentAuthScreenCommon = ViewBindings.findChildViewById(rootView, id);
      if (logoFragmentAuthScreenCommon == null) {
        break missingId;
      }

      id = R.id.tabContainerFragmentAuthScreenCommon;
      ConstraintLayout tabContainerFragmentAuthScreenCommon = ViewBindings.findChildViewById(rootView, id);
      if (tabContainerFragmentAuthScreenCommon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout; it is
      // reached only after all five lookups succeed.
      return new FragmentAuthScreenCommonBinding((RelativeLayout) rootView,
          greetingTextFragmentAuthScreenCommon, loginTabs, loginTabsPager,
          logoFragmentAuthScreenCommon, tabContainerFragmentAuthScreenCommon);
    }
    // For example, if loginTabsPager is missing, id was last set to R.id.loginTabsPager, so the
    // exception names that view, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
