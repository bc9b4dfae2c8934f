/*
 * Binds the main home screen layout to typed fields. inflate builds
 * R.layout.fragment_main_home_screen, and bind fetches ten child views by id, in field order,
 * before passing them with the ConstraintLayout root to the private constructor. All ten are
 * required, so a binding exists only if every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing id. The fields are public and final, so callers
 * read them directly after binding and cannot replace a view afterward.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentMainHomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessTitle;

  @NonNull
  public final ImageView bannerCamerasList;

  @NonNull
  public final Button btnControlAccess;

  @NonNull
  public final LinearLayout btnLayout1;

  @NonNull
  public final Button btnListTimelessKeys;

  @NonNull
  public final RecyclerView deviceViewList1;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutFragmentMainHomeScreen;

  @NonNull
  public final RecyclerView tabCameraView;

  @NonNull
  public final TextView textViewEmptyFmhs;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentMainHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessTitle, @NonNull ImageView bannerCamerasList,
      @NonNull Button btnControlAccess, @NonNull LinearLayout btnLayout1,
      @NonNull Button btnListTimelessKeys, @NonNull RecyclerView deviceViewList1,
      @NonNull LinearLayout dotsLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutFragmentMainHomeScreen,
      @NonNull RecyclerView tabCameraView, @NonNull TextView textViewEmptyFmhs) {
    this.rootView = rootView;
    this.accessTitle = accessTitle;
    this.bannerCamerasList = bannerCamerasList;
    this.btnControlAccess = btnControlAccess;
    this.btnLayout1 = btnLayout1;
    this.btnListTimelessKeys = btnListTimelessKeys;
    this.deviceViewList1 = deviceViewList1;
    this.dotsLayout = dotsLayout;
    this.swipeRefreshLayoutFragmentMainHomeScreen = swipeRefreshLayoutFragmentMainHomeScreen;
    this.tabCameraView = tabCameraView;
    this.textViewEmptyFmhs = textViewEmptyFmhs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without parent layout params and detached, for
    // callers that place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not parent, and bind casts
    // the right view. parent still supplies layout params, and the attach happens below only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_main_home_screen, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeScreenBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if accessTitle and bannerCamerasList are
      // found but btnControlAccess is not, the break leaves id equal to R.id.btnControlAccess.
      // That is the name the exception reports, and the later ids are never searched.
      id = R.id.accessTitle;
      TextView accessTitle = ViewBindings.findChildViewById(rootView, id);
      if (accessTitle == null) {
        break missingId;
      }

      id = R.id.bannerCamerasList;
      ImageView bannerCamerasList = ViewBindings.findChildViewById(rootView, id);
      if (bannerCamerasList == null) {
        break missingId;
      }

      id = R.id.btnControlAccess;
      Button btnControlAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnControlAccess == null) {
        break missingId;
      }

      id = R.id.btnLayout1;
      LinearLayout btnLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout1 == null) {
        break missingId;
      }

      id = R.id.btnListTimelessKeys;
      Button btnListTimelessKeys = ViewBindings.findChildViewById(rootView, id);
      if (btnListTimelessKeys == null) {
        break missingId;
      }

      id = R.id.deviceViewList1;
      RecyclerView deviceViewList1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceViewList1 == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutFragmentMainHomeScreen;
      SwipeRefreshLayout swipeRefreshLayoutFragmentMainHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutFragmentMainHomeScreen == null) {
        break missingId;
      }

      id = R.id.tabCameraView;
      RecyclerView tabCameraView = ViewBindings.findChildViewById(rootView, id);
      if (tabCameraView == null) {
        break missingId;
      }

      id = R.id.textViewEmpty_fmhs;
      TextView textViewEmptyFmhs = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyFmhs == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMainHomeScreenBinding((ConstraintLayout) rootView, accessTitle,
          bannerCamerasList, btnControlAccess, btnLayout1, btnListTimelessKeys, deviceViewList1,
          dotsLayout, swipeRefreshLayoutFragmentMainHomeScreen, tabCameraView, textViewEmptyFmhs);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    // This runs only after a break, since the successful path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
