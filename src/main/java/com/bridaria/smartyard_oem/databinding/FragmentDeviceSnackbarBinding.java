/*
 * Turns the fragment_device_snackbar layout into an object holding its root LinearLayout, one
 * ImageView and one TextView. Both inflate overloads end in bind, which can also be called on a
 * view inflated elsewhere. A binding is returned only when both children are found; otherwise a
 * NullPointerException names the missing ID.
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
public final class FragmentDeviceSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView snackbarIconFragmentDeviceSnackbar;

  @NonNull
  public final TextView snackbarTextFragmentDeviceSnackbar;

  private FragmentDeviceSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView snackbarIconFragmentDeviceSnackbar,
      @NonNull TextView snackbarTextFragmentDeviceSnackbar) {
    this.rootView = rootView;
    this.snackbarIconFragmentDeviceSnackbar = snackbarIconFragmentDeviceSnackbar;
    this.snackbarTextFragmentDeviceSnackbar = snackbarTextFragmentDeviceSnackbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent, yet still return the inflated root rather than the parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_device_snackbar, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched, so
    // the thrown message names the first missing child. If both children are absent, the icon ID
    // is the one reported.
    missingId: {
      id = R.id.snackbar_icon_fragment_device_snackbar;
      ImageView snackbarIconFragmentDeviceSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIconFragmentDeviceSnackbar == null) {
        break missingId;
      }

      id = R.id.snackbar_text_fragment_device_snackbar;
      TextView snackbarTextFragmentDeviceSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTextFragmentDeviceSnackbar == null) {
        break missingId;
      }

      return new FragmentDeviceSnackbarBinding((LinearLayout) rootView,
          snackbarIconFragmentDeviceSnackbar, snackbarTextFragmentDeviceSnackbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
