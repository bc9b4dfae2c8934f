/*
 * Binds the auth screen layout to typed fields: the root LinearLayout, an app bar, a toolbar, a
 * share button and a fragment container. inflate inflates detached and attaches afterwards only if
 * asked, then hands the view to bind. bind looks up the four child views in a fixed order and
 * throws a NullPointerException naming the first one that is missing, so a returned binding has
 * every field non-null.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bridaria.smartyard_oem.R;

public final class ActivityAuthScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutActivityAuthScreen;

  /**
   * Not a child view: bind fills it with the root itself, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final FragmentContainerView navFragmentActivityAuthScreen;

  @NonNull
  public final ImageButton shareAppActivityAuthScreen;

  @NonNull
  public final MaterialToolbar topAppBarActivityAuthScreen;

  private ActivityAuthScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutActivityAuthScreen, @NonNull LinearLayout frameLayout,
      @NonNull FragmentContainerView navFragmentActivityAuthScreen,
      @NonNull ImageButton shareAppActivityAuthScreen,
      @NonNull MaterialToolbar topAppBarActivityAuthScreen) {
    this.rootView = rootView;
    this.appBarLayoutActivityAuthScreen = appBarLayoutActivityAuthScreen;
    this.frameLayout = frameLayout;
    this.navFragmentActivityAuthScreen = navFragmentActivityAuthScreen;
    this.shareAppActivityAuthScreen = shareAppActivityAuthScreen;
    this.topAppBarActivityAuthScreen = topAppBarActivityAuthScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, while
    // parent still supplies layout params; if attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_auth_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthScreenBinding bind(@NonNull View rootView) {
    // Tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id; a
    // successful pass returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.appBarLayoutActivityAuthScreen;
      AppBarLayout appBarLayoutActivityAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutActivityAuthScreen == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout frameLayout = (LinearLayout) rootView;

      id = R.id.navFragmentActivityAuthScreen;
      FragmentContainerView navFragmentActivityAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (navFragmentActivityAuthScreen == null) {
        break missingId;
      }

      id = R.id.shareAppActivityAuthScreen;
      ImageButton shareAppActivityAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (shareAppActivityAuthScreen == null) {
        break missingId;
      }

      id = R.id.topAppBarActivityAuthScreen;
      MaterialToolbar topAppBarActivityAuthScreen = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarActivityAuthScreen == null) {
        break missingId;
      }

      return new ActivityAuthScreenBinding((LinearLayout) rootView, appBarLayoutActivityAuthScreen,
          frameLayout, navFragmentActivityAuthScreen, shareAppActivityAuthScreen,
          topAppBarActivityAuthScreen);
    }
    // getResourceName returns the full name, for example
    // com.bridaria.smartyard_oem:id/shareAppActivityAuthScreen when the share button is the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
