/*
 * Gives typed access to the views of the fragment_add_member_bottom_sheet layout: a title
 * TextView, an ImageButton, an ImageView, a Button, and two EditText fields, each with a
 * TextInputLayout. Both inflate methods end in bind, and callers that already have an inflated
 * root can call bind directly. bind looks up every required id under the root and builds an
 * instance only when all of them are found. After that the public final fields and getRoot always
 * return the same views.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridaria.smartyard_oem.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field below is
 * non-null once one exists.
 */
public final class FragmentAddMemberBottomSheetBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout, and getRoot returns it to satisfy
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetTitleFragmentAddMemberBottomSheet;

  /**
   * Its id is bottomsheet_close_icon_fragment_add_member_bottom_sheet, spelled differently from
   * the field, so search for that id when changing the layout.
   */
  @NonNull
  public final ImageButton bottomsheetCloseIconFragmentAddMemberBottomSheet;

  @NonNull
  public final ImageView bottomsheetTopIconFragmentAddMemberBottomSheet;

  @NonNull
  public final Button btnSendFragmentAddMemberBottomSheet;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextInputLayout nicknameLayout;

  @NonNull
  public final EditText phoneFragmentAddMemberBottomSheet;

  @NonNull
  public final TextInputLayout phoneLayoutFragmentAddMemberBottomSheet;

  private FragmentAddMemberBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetTitleFragmentAddMemberBottomSheet,
      @NonNull ImageButton bottomsheetCloseIconFragmentAddMemberBottomSheet,
      @NonNull ImageView bottomsheetTopIconFragmentAddMemberBottomSheet,
      @NonNull Button btnSendFragmentAddMemberBottomSheet, @NonNull EditText nickname,
      @NonNull TextInputLayout nicknameLayout,
      @NonNull EditText phoneFragmentAddMemberBottomSheet,
      @NonNull TextInputLayout phoneLayoutFragmentAddMemberBottomSheet) {
    this.rootView = rootView;
    this.bottomSheetTitleFragmentAddMemberBottomSheet = bottomSheetTitleFragmentAddMemberBottomSheet;
    this.bottomsheetCloseIconFragmentAddMemberBottomSheet = bottomsheetCloseIconFragmentAddMemberBottomSheet;
    this.bottomsheetTopIconFragmentAddMemberBottomSheet = bottomsheetTopIconFragmentAddMemberBottomSheet;
    this.btnSendFragmentAddMemberBottomSheet = btnSendFragmentAddMemberBottomSheet;
    this.nickname = nickname;
    this.nicknameLayout = nicknameLayout;
    this.phoneFragmentAddMemberBottomSheet = phoneFragmentAddMemberBottomSheet;
    this.phoneLayoutFragmentAddMemberBottomSheet = phoneLayoutFragmentAddMemberBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null here, so LayoutInflater cannot resolve the root's XML layout params against
   * a container. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentAddMemberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMemberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams. Attaching is done
    // separately below, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_add_member_bottom_sheet, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, and ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static FragmentAddMemberBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are missing only the earliest
      // one in this sequence is reported.
      id = R.id.bottomSheetTitleFragmentAddMemberBottomSheet;
      TextView bottomSheetTitleFragmentAddMemberBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleFragmentAddMemberBottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomsheet_close_icon_fragment_add_member_bottom_sheet;
      ImageButton bottomsheetCloseIconFragmentAddMemberBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCloseIconFragmentAddMemberBottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomsheet_top_icon_fragment_add_member_bottom_sheet;
      ImageView bottomsheetTopIconFragmentAddMemberBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTopIconFragmentAddMemberBottomSheet == null) {
        break missingId;
      }

      id = R.id.btnSendFragmentAddMemberBottomSheet;
      Button btnSendFragmentAddMemberBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFragmentAddMemberBottomSheet == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nicknameLayout;
      TextInputLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.phoneFragmentAddMemberBottomSheet;
      EditText phoneFragmentAddMemberBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (phoneFragmentAddMemberBottomSheet == null) {
        break missingId;
      }

      id = R.id.phoneLayoutFragmentAddMemberBottomSheet;
      TextInputLayout phoneLayoutFragmentAddMemberBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayoutFragmentAddMemberBottomSheet == null) {
        break missingId;
      }

      // This line runs only after every lookup above has succeeded.
      return new FragmentAddMemberBottomSheetBinding((ConstraintLayout) rootView,
          bottomSheetTitleFragmentAddMemberBottomSheet, bottomsheetCloseIconFragmentAddMemberBottomSheet,
          bottomsheetTopIconFragmentAddMemberBottomSheet, btnSendFragmentAddMemberBottomSheet, nickname,
          nicknameLayout, phoneFragmentAddMemberBottomSheet, phoneLayoutFragmentAddMemberBottomSheet);
    }
    // id still holds the last value assigned before the break. For example, a layout without the
    // nickname field produces a message ending in ":id/nickname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
