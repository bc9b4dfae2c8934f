/*
 * Wraps the fragment_doors_snackbar layout: a LinearLayout root plus the icon ImageView and text
 * TextView inside it, exposed as final fields. Callers either use one of the two static inflate
 * methods, both of which finish in bind, or pass an existing view to bind. Missing children make
 * bind throw instead of returning a partial binding.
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

@SuppressWarnings("checkstyle:AvoidEscapedUnicodeCharacters")
public final class FragmentDoorsSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView snackbarIconFragmentDoorsSnackbar;

  @NonNull
  public final TextView snackbarTextFragmentDoorsSnackbar;

  private FragmentDoorsSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView snackbarIconFragmentDoorsSnackbar,
      @NonNull TextView snackbarTextFragmentDoorsSnackbar) {
    this.rootView = rootView;
    this.snackbarIconFragmentDoorsSnackbar = snackbarIconFragmentDoorsSnackbar;
    this.snackbarTextFragmentDoorsSnackbar = snackbarTextFragmentDoorsSnackbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoorsSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoorsSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is deferred so that inflate hands back the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_doors_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoorsSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a null result jumps past the return to the throw, where id holds
    // the ID that failed.
    missingId: {
      id = R.id.snackbar_icon_fragment_doors_snackbar;
      ImageView snackbarIconFragmentDoorsSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIconFragmentDoorsSnackbar == null) {
        break missingId;
      }

      id = R.id.snackbar_text_fragment_doors_snackbar;
      TextView snackbarTextFragmentDoorsSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTextFragmentDoorsSnackbar == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentDoorsSnackbarBinding((LinearLayout) rootView,
          snackbarIconFragmentDoorsSnackbar, snackbarTextFragmentDoorsSnackbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
