/*
 * Binds the order-creation layout, rooted in a FrameLayout, to four EditText fields, four Material
 * TextInputLayout views and one button. inflate builds the tree from
 * R.layout.fragment_create_order and passes it to bind. bind resolves the nine required views in a
 * fixed order and throws a NullPointerException that names the first one absent. Fields are public
 * and final, so callers read them directly and they keep pointing at the same views for the
 * binding's life.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridaria.smartyard_oem.R;

public final class FragmentCreateOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each EditText and each TextInputLayout is found by its own id in bind, so every one of those
   * ids must exist in the layout.
   */
  @NonNull
  public final EditText chooseAddressFragmentCreateOrder;

  @NonNull
  public final TextInputLayout chooseAddressLayoutFragmentCreateOrder;

  @NonNull
  public final EditText chooseReason;

  @NonNull
  public final TextInputLayout chooseReasonLayout;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final EditText phoneFragmentCreateOrder;

  @NonNull
  public final TextInputLayout phoneLayoutFragmentCreateOrder;

  @NonNull
  public final Button toPaymentFragmentCreateOrder;

  /**
   * Private, so instances come only from bind after every argument has been checked against null.
   */
  private FragmentCreateOrderBinding(@NonNull FrameLayout rootView,
      @NonNull EditText chooseAddressFragmentCreateOrder,
      @NonNull TextInputLayout chooseAddressLayoutFragmentCreateOrder,
      @NonNull EditText chooseReason, @NonNull TextInputLayout chooseReasonLayout,
      @NonNull EditText description, @NonNull TextInputLayout descriptionLayout,
      @NonNull EditText phoneFragmentCreateOrder,
      @NonNull TextInputLayout phoneLayoutFragmentCreateOrder,
      @NonNull Button toPaymentFragmentCreateOrder) {
    this.rootView = rootView;
    this.chooseAddressFragmentCreateOrder = chooseAddressFragmentCreateOrder;
    this.chooseAddressLayoutFragmentCreateOrder = chooseAddressLayoutFragmentCreateOrder;
    this.chooseReason = chooseReason;
    this.chooseReasonLayout = chooseReasonLayout;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.phoneFragmentCreateOrder = phoneFragmentCreateOrder;
    this.phoneLayoutFragmentCreateOrder = phoneLayoutFragmentCreateOrder;
    this.toPaymentFragmentCreateOrder = toPaymentFragmentCreateOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false so the layout's own root is returned for bind.
    View root = inflater.inflate(R.layout.fragment_create_order, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateOrderBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block, and its id is reported below.
    int id;
    missingId: {
      // Lookups run in this order and id keeps the last one tried. For example, if the address
      // field and its layout are found but chooseReason is absent, id is left at R.id.chooseReason
      // and the six later lookups are skipped.
      id = R.id.chooseAddressFragmentCreateOrder;
      EditText chooseAddressFragmentCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressFragmentCreateOrder == null) {
        break missingId;
      }

      id = R.id.chooseAddressLayoutFragmentCreateOrder;
      // findChildViewById is generic, so a view with this id that is not a TextInputLayout fails
      // here with ClassCastException instead of reaching the null check.
      TextInputLayout chooseAddressLayoutFragmentCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressLayoutFragmentCreateOrder == null) {
        break missingId;
      }

      id = R.id.chooseReason;
      EditText chooseReason = ViewBindings.findChildViewById(rootView, id);
      if (chooseReason == null) {
        break missingId;
      }

      id = R.id.chooseReasonLayout;
      TextInputLayout chooseReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseReasonLayout == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      TextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.phoneFragmentCreateOrder;
      EditText phoneFragmentCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (phoneFragmentCreateOrder == null) {
        break missingId;
      }

      id = R.id.phoneLayoutFragmentCreateOrder;
      TextInputLayout phoneLayoutFragmentCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayoutFragmentCreateOrder == null) {
        break missingId;
      }

      id = R.id.toPaymentFragmentCreateOrder;
      Button toPaymentFragmentCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (toPaymentFragmentCreateOrder == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null.
      return new FragmentCreateOrderBinding((FrameLayout) rootView, chooseAddressFragmentCreateOrder,
          chooseAddressLayoutFragmentCreateOrder, chooseReason, chooseReasonLayout, description,
          descriptionLayout, phoneFragmentCreateOrder, phoneLayoutFragmentCreateOrder,
          toPaymentFragmentCreateOrder);
    }
    // Reached only through a break. getResourceName converts the int id into its
    // package:type/entry name, so the exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
