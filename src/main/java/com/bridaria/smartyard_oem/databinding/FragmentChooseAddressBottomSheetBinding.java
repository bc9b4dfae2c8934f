/*
 * Binds the address-choice bottom sheet layout, rooted in a ConstraintLayout, to typed fields for
 * its RecyclerView, close ImageButton, top ImageView and title. Both inflate overloads build the
 * tree from R.layout.fragment_choose_address_bottom_sheet and call bind. bind requires all four
 * views and throws a NullPointerException that names the first one missing, so every public field
 * of a returned instance is non-null.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentChooseAddressBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressesList;

  @NonNull
  public final ImageButton bottomsheetCloseIconFragmentChooseAddressBottomSheet;

  @NonNull
  public final ImageView bottomsheetTopIconFragmentChooseAddressBottomSheet;

  @NonNull
  public final TextView title;

  private FragmentChooseAddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressesList,
      @NonNull ImageButton bottomsheetCloseIconFragmentChooseAddressBottomSheet,
      @NonNull ImageView bottomsheetTopIconFragmentChooseAddressBottomSheet,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addressesList = addressesList;
    this.bottomsheetCloseIconFragmentChooseAddressBottomSheet = bottomsheetCloseIconFragmentChooseAddressBottomSheet;
    this.bottomsheetTopIconFragmentChooseAddressBottomSheet = bottomsheetTopIconFragmentChooseAddressBottomSheet;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container and no container
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. attachToRoot
    // stays false so the layout's own root comes back for bind.
    View root = inflater.inflate(R.layout.fragment_choose_address_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAddressBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block, and its id is reported below.
    int id;
    missingId: {
      // Lookups run in this order. If the list is found but the close icon is absent, id holds
      // R.id.bottomsheet_close_icon_fragment_choose_address_bottom_sheet at the break and the top
      // icon and title lookups are skipped.
      id = R.id.addressesList;
      RecyclerView addressesList = ViewBindings.findChildViewById(rootView, id);
      if (addressesList == null) {
        break missingId;
      }

      id = R.id.bottomsheet_close_icon_fragment_choose_address_bottom_sheet;
      ImageButton bottomsheetCloseIconFragmentChooseAddressBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCloseIconFragmentChooseAddressBottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomsheet_top_icon_fragment_choose_address_bottom_sheet;
      ImageView bottomsheetTopIconFragmentChooseAddressBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTopIconFragmentChooseAddressBottomSheet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null.
      return new FragmentChooseAddressBottomSheetBinding((ConstraintLayout) rootView, addressesList,
          bottomsheetCloseIconFragmentChooseAddressBottomSheet,
          bottomsheetTopIconFragmentChooseAddressBottomSheet, title);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of id, so
    // the exception names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
