/*
 * Binds fragment_un_auth_address_choose_bottom_sheet, exposing its ConstraintLayout root and eight
 * views below it, among them an EditText, its TextInputLayout, a save Button and a RecyclerView.
 * inflate builds the tree and passes the root to bind, which looks up each id in turn and
 * constructs the binding only when all eight are present. The first id not found ends the search
 * and is reported by resource name in a NullPointerException. addressChooseBottomSheet is not
 * looked up; it is the root view itself, so it and getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridaria.smartyard_oem.R;

public final class FragmentUnAuthAddressChooseBottomSheetBinding implements ViewBinding {
  /**
   * Same object as addressChooseBottomSheet; both come from the one rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressChooseBottomSheet;

  @NonNull
  public final TextView bottomSheetTitleFragmentUnAuthAddressChooseBottomSheet;

  @NonNull
  public final ImageButton bottomsheetCloseIconFragmentUnAuthAddressChooseBottomSheet;

  @NonNull
  public final ImageView bottomsheetTopIconFragmentUnAuthAddressChooseBottomSheet;

  @NonNull
  public final Button btnSaveFragmentUnAuthAddressChooseBottomSheet;

  @NonNull
  public final EditText chooseAddressFragmentUnAuthAddressChooseBottomSheet;

  @NonNull
  public final TextInputLayout chooseAddressLayout;

  @NonNull
  public final ImageButton clearText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind calls it, after every view has been found, so no field is ever null.
   */
  private FragmentUnAuthAddressChooseBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressChooseBottomSheet,
      @NonNull TextView bottomSheetTitleFragmentUnAuthAddressChooseBottomSheet,
      @NonNull ImageButton bottomsheetCloseIconFragmentUnAuthAddressChooseBottomSheet,
      @NonNull ImageView bottomsheetTopIconFragmentUnAuthAddressChooseBottomSheet,
      @NonNull Button btnSaveFragmentUnAuthAddressChooseBottomSheet,
      @NonNull EditText chooseAddressFragmentUnAuthAddressChooseBottomSheet,
      @NonNull TextInputLayout chooseAddressLayout, @NonNull ImageButton clearText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addressChooseBottomSheet = addressChooseBottomSheet;
    this.bottomSheetTitleFragmentUnAuthAddressChooseBottomSheet =
        bottomSheetTitleFragmentUnAuthAddressChooseBottomSheet;
    this.bottomsheetCloseIconFragmentUnAuthAddressChooseBottomSheet =
        bottomsheetCloseIconFragmentUnAuthAddressChooseBottomSheet;
    this.bottomsheetTopIconFragmentUnAuthAddressChooseBottomSheet =
        bottomsheetTopIconFragmentUnAuthAddressChooseBottomSheet;
    this.btnSaveFragmentUnAuthAddressChooseBottomSheet =
        btnSaveFragmentUnAuthAddressChooseBottomSheet;
    this.chooseAddressFragmentUnAuthAddressChooseBottomSheet =
        chooseAddressFragmentUnAuthAddressChooseBottomSheet;
    this.chooseAddressLayout = chooseAddressLayout;
    this.clearText = clearText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the view is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentUnAuthAddressChooseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnAuthAddressChooseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than parent; parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_un_auth_address_choose_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnAuthAddressChooseBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that just failed; the code after the block relies on
    // that to build its message.
    missingId: {
      // Taken by casting, not by searching; ClassCastException results if the root is not a
      // ConstraintLayout.
      ConstraintLayout addressChooseBottomSheet = (ConstraintLayout) rootView;

      id = R.id.bottomSheetTitleFragmentUnAuthAddressChooseBottomSheet;
      TextView bottomSheetTitleFragmentUnAuthAddressChooseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleFragmentUnAuthAddressChooseBottomSheet == null) {
        break missingId;
      }

      // Some ids use snake_case, such as this one, while their fields are camelCase; a change to
      // the layout must match the R.id name here, not the field name.
      id = R.id.bottomsheet_close_icon_fragment_un_auth_address_choose_bottom_sheet;
      ImageButton bottomsheetCloseIconFragmentUnAuthAddressChooseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCloseIconFragmentUnAuthAddressChooseBottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomsheet_top_icon_fragment_un_auth_address_choose_bottom_sheet;
      ImageView bottomsheetTopIconFragmentUnAuthAddressChooseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTopIconFragmentUnAuthAddressChooseBottomSheet == null) {
        break missingId;
      }

      id = R.id.btnSaveFragmentUnAuthAddressChooseBottomSheet;
      Button btnSaveFragmentUnAuthAddressChooseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFragmentUnAuthAddressChooseBottomSheet == null) {
        break missingId;
      }

      // The EditText is looked up before its TextInputLayout; if both were missing, the EditText's
      // id would be the one reported.
      id = R.id.chooseAddressFragmentUnAuthAddressChooseBottomSheet;
      EditText chooseAddressFragmentUnAuthAddressChooseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressFragmentUnAuthAddressChooseBottomSheet == null) {
        break missingId;
      }

      id = R.id.choose_address_layout;
      TextInputLayout chooseAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressLayout == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageButton clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same object already held in
      // addressChooseBottomSheet.
      return new FragmentUnAuthAddressChooseBottomSheetBinding((ConstraintLayout) rootView,
          addressChooseBottomSheet, bottomSheetTitleFragmentUnAuthAddressChooseBottomSheet,
          bottomsheetCloseIconFragmentUnAuthAddressChooseBottomSheet,
          bottomsheetTopIconFragmentUnAuthAddressChooseBottomSheet,
          btnSaveFragmentUnAuthAddressChooseBottomSheet,
          chooseAddressFragmentUnAuthAddressChooseBottomSheet, chooseAddressLayout, clearText,
          recyclerView);
    }
    // For a missing recyclerView the message reads "Missing required view with ID:
    // com.bridaria.smartyard_oem:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
