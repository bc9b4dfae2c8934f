/*
 * Binds the order snackbar layout, a LinearLayout root holding an ImageView icon and a TextView.
 * inflate builds R.layout.fragment_order_snackbar and passes the root to bind. bind looks up the
 * icon first, then the text, and throws a NullPointerException naming the first one missing.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentOrderSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView snackbarIconFragmentOrderSnackbar;

  @NonNull
  public final TextView snackbarTextFragmentOrderSnackbar;

  private FragmentOrderSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView snackbarIconFragmentOrderSnackbar,
      @NonNull TextView snackbarTextFragmentOrderSnackbar) {
    this.rootView = rootView;
    this.snackbarIconFragmentOrderSnackbar = snackbarIconFragmentOrderSnackbar;
    this.snackbarTextFragmentOrderSnackbar = snackbarTextFragmentOrderSnackbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root instead of parent, which
    // bind needs for its cast. parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_order_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSnackbarBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The ids use snake_case resource names while the fields are camelCase. The failure message
      // comes from getResourceName, so it shows the resource form, e.g. ending in
      // id/snackbar_icon_fragment_order_snackbar.
      id = R.id.snackbar_icon_fragment_order_snackbar;
      ImageView snackbarIconFragmentOrderSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIconFragmentOrderSnackbar == null) {
        break missingId;
      }

      id = R.id.snackbar_text_fragment_order_snackbar;
      TextView snackbarTextFragmentOrderSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTextFragmentOrderSnackbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOrderSnackbarBinding((LinearLayout) rootView,
          snackbarIconFragmentOrderSnackbar, snackbarTextFragmentOrderSnackbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
