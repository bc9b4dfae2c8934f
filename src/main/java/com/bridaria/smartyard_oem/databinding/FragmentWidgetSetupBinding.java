/*
 * Gives typed access to five views of the fragment_widget_setup layout: a TabLayout, a
 * RecyclerView and three TextViews under a CoordinatorLayout root. inflate creates the tree and
 * attaches it to the parent only on request. bind then resolves each child by id, failing on the
 * first missing one, before the private constructor stores them. Once built, every field is
 * non-null and refers to a view in that one tree.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bridaria.smartyard_oem.R;

public final class FragmentWidgetSetupBinding implements ViewBinding {
  /**
   * The root as cast in bind; getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout addressesBarFragmentWidgetSetup;

  @NonNull
  public final TextView devicListTitle;

  @NonNull
  public final RecyclerView deviceViewList;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView textViewEmptyFws;

  private FragmentWidgetSetupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout addressesBarFragmentWidgetSetup, @NonNull TextView devicListTitle,
      @NonNull RecyclerView deviceViewList, @NonNull TextView errorTitle,
      @NonNull TextView textViewEmptyFws) {
    this.rootView = rootView;
    this.addressesBarFragmentWidgetSetup = addressesBarFragmentWidgetSetup;
    this.devicListTitle = devicListTitle;
    this.deviceViewList = deviceViewList;
    this.errorTitle = errorTitle;
    this.textViewEmptyFws = textViewEmptyFws;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the returned view is the layout's own root, which bind casts.
    // When requested, attaching happens on the next line instead, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_widget_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetSetupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order. If both deviceViewList and errorTitle are absent, only
    // deviceViewList is named in the exception.
    missingId: {
      id = R.id.addressesBarFragmentWidgetSetup;
      TabLayout addressesBarFragmentWidgetSetup = ViewBindings.findChildViewById(rootView, id);
      if (addressesBarFragmentWidgetSetup == null) {
        break missingId;
      }

      id = R.id.devicListTitle;
      TextView devicListTitle = ViewBindings.findChildViewById(rootView, id);
      if (devicListTitle == null) {
        break missingId;
      }

      id = R.id.deviceViewList;
      RecyclerView deviceViewList = ViewBindings.findChildViewById(rootView, id);
      if (deviceViewList == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The resource id keeps its underscore, while the field name drops it and capitalises the
      // suffix.
      id = R.id.textViewEmpty_fws;
      TextView textViewEmptyFws = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyFws == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a CoordinatorLayout.
      return new FragmentWidgetSetupBinding((CoordinatorLayout) rootView,
          addressesBarFragmentWidgetSetup, devicListTitle, deviceViewList, errorTitle,
          textViewEmptyFws);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
