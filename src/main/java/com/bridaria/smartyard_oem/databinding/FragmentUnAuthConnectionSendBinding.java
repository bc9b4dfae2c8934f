/*
 * Binds fragment_un_auth_connection_send, whose ConstraintLayout root holds a title TextView and a
 * greeting TextView, a close ImageButton, a top ImageView and a close Button. inflate builds the
 * view tree and hands it to bind, which finds those five views in a fixed order. Only when all
 * five are found does it construct the binding; otherwise it throws a NullPointerException naming
 * the first id not found. Unlike the address sheet, the root is not exposed as a separate public
 * field, only through getRoot().
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentUnAuthConnectionSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetTitleFragmentUnAuthConnectionSend;

  @NonNull
  public final ImageButton bottomsheetCloseIconFragmentUnAuthConnectionSend;

  @NonNull
  public final ImageView bottomsheetTopIconFragmentUnAuthConnectionSend;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView greetingTextFragmentUnAuthConnectionSend;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentUnAuthConnectionSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetTitleFragmentUnAuthConnectionSend,
      @NonNull ImageButton bottomsheetCloseIconFragmentUnAuthConnectionSend,
      @NonNull ImageView bottomsheetTopIconFragmentUnAuthConnectionSend,
      @NonNull Button btnClose, @NonNull TextView greetingTextFragmentUnAuthConnectionSend) {
    this.rootView = rootView;
    this.bottomSheetTitleFragmentUnAuthConnectionSend =
        bottomSheetTitleFragmentUnAuthConnectionSend;
    this.bottomsheetCloseIconFragmentUnAuthConnectionSend =
        bottomsheetCloseIconFragmentUnAuthConnectionSend;
    this.bottomsheetTopIconFragmentUnAuthConnectionSend =
        bottomsheetTopIconFragmentUnAuthConnectionSend;
    this.btnClose = btnClose;
    this.greetingTextFragmentUnAuthConnectionSend = greetingTextFragmentUnAuthConnectionSend;
  }

  /**
   * Returns the view passed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnAuthConnectionSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentUnAuthConnectionSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root is returned, not parent; a non-null parent only
    // sets layout params.
    View root = inflater.inflate(R.layout.fragment_un_auth_connection_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnAuthConnectionSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go title, close icon, top icon, btnClose, then greeting text; when several are
      // missing, the first in this order is the one named.
      id = R.id.bottomSheetTitleFragmentUnAuthConnectionSend;
      TextView bottomSheetTitleFragmentUnAuthConnectionSend = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleFragmentUnAuthConnectionSend == null) {
        break missingId;
      }

      id = R.id.bottomsheet_close_icon_fragment_un_auth_connection_send;
      ImageButton bottomsheetCloseIconFragmentUnAuthConnectionSend = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCloseIconFragmentUnAuthConnectionSend == null) {
        break missingId;
      }

      id = R.id.bottomsheet_top_icon_fragment_un_auth_connection_send;
      ImageView bottomsheetTopIconFragmentUnAuthConnectionSend = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTopIconFragmentUnAuthConnectionSend == null) {
        break missingId;
      }

      // btnClose is a Button, separate from the close ImageButton found above; both must exist for
      // the binding to be built.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.greetingTextFragmentUnAuthConnectionSend;
      TextView greetingTextFragmentUnAuthConnectionSend = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextFragmentUnAuthConnectionSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentUnAuthConnectionSendBinding((ConstraintLayout) rootView,
          bottomSheetTitleFragmentUnAuthConnectionSend,
          bottomsheetCloseIconFragmentUnAuthConnectionSend,
          bottomsheetTopIconFragmentUnAuthConnectionSend, btnClose,
          greetingTextFragmentUnAuthConnectionSend);
    }
    // getResourceName yields "package:type/entry", for example
    // "com.bridaria.smartyard_oem:id/btnClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
