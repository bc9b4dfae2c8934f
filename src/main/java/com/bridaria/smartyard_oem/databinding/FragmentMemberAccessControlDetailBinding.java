/*
 * Binds the member access-control detail layout, a FrameLayout root holding a TextView and four
 * Buttons. inflate builds R.layout.fragment_member_access_control_detail and passes the root to
 * bind. bind fetches each child by id and constructs the binding only when all five are present. A
 * missing child ends in a NullPointerException naming its id, rather than a binding with null
 * fields.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentMemberAccessControlDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressAccessTitle;

  @NonNull
  public final Button btnChooseCamerasAccess;

  @NonNull
  public final Button btnChooseDoorsAccess;

  @NonNull
  public final Button btnChooseKalitkaAccess;

  @NonNull
  public final Button btnChooseShlagbaumAccess;

  private FragmentMemberAccessControlDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressAccessTitle, @NonNull Button btnChooseCamerasAccess,
      @NonNull Button btnChooseDoorsAccess, @NonNull Button btnChooseKalitkaAccess,
      @NonNull Button btnChooseShlagbaumAccess) {
    this.rootView = rootView;
    this.addressAccessTitle = addressAccessTitle;
    this.btnChooseCamerasAccess = btnChooseCamerasAccess;
    this.btnChooseDoorsAccess = btnChooseDoorsAccess;
    this.btnChooseKalitkaAccess = btnChooseKalitkaAccess;
    this.btnChooseShlagbaumAccess = btnChooseShlagbaumAccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberAccessControlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberAccessControlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout itself, not parent, which bind
    // then casts. parent only contributes layout params, and attaching is done manually below.
    View root = inflater.inflate(R.layout.fragment_member_access_control_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberAccessControlDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // For example, if addressAccessTitle is found but btnChooseCamerasAccess is not, id ends at
      // R.id.btnChooseCamerasAccess and the three later ids are never looked up.
      id = R.id.addressAccessTitle;
      TextView addressAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressAccessTitle == null) {
        break missingId;
      }

      id = R.id.btnChooseCamerasAccess;
      Button btnChooseCamerasAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseCamerasAccess == null) {
        break missingId;
      }

      id = R.id.btnChooseDoorsAccess;
      Button btnChooseDoorsAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDoorsAccess == null) {
        break missingId;
      }

      id = R.id.btnChooseKalitkaAccess;
      Button btnChooseKalitkaAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseKalitkaAccess == null) {
        break missingId;
      }

      id = R.id.btnChooseShlagbaumAccess;
      Button btnChooseShlagbaumAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseShlagbaumAccess == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMemberAccessControlDetailBinding((FrameLayout) rootView, addressAccessTitle,
          btnChooseCamerasAccess, btnChooseDoorsAccess, btnChooseKalitkaAccess,
          btnChooseShlagbaumAccess);
    }
    // Reached only through a break, so id always holds the failed lookup's id when its name is
    // resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
