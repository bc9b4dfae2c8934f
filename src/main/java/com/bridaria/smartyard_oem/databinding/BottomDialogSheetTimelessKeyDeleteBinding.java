/*
 * Binds the bottom_dialog_sheet_timeless_key_delete layout: a title, an image button, an image,
 * two buttons and two more text views, held as public final fields with the ConstraintLayout root
 * kept private. Callers create it through inflate, which builds the tree from the layout and
 * passes it to bind, or call bind on an already inflated tree. bind either returns a binding with
 * all seven views set or throws; it never returns a partial one.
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

public final class BottomDialogSheetTimelessKeyDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetTitleBottomDialogSheetTimelessKeyDelete;

  @NonNull
  public final ImageButton bottomsheetCloseIconBottomDialogSheetTimelessKeyDelete;

  @NonNull
  public final ImageView bottomsheetTopIconBottomDialogSheetTimelessKeyDelete;

  /**
   * cancelButton and confirmButton are both Buttons, so only their IDs keep them apart; swapping
   * the IDs in the layout swaps which view each field reaches.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView greetingTextBottomDialogSheetTimelessKeyDelete;

  @NonNull
  public final TextView keyAddressBottomDialogSheetTimelessKeyDelete;

  /**
   * Private, so every instance comes from bind after all seven lookups have returned non-null
   * views.
   */
  private BottomDialogSheetTimelessKeyDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetTitleBottomDialogSheetTimelessKeyDelete,
      @NonNull ImageButton bottomsheetCloseIconBottomDialogSheetTimelessKeyDelete,
      @NonNull ImageView bottomsheetTopIconBottomDialogSheetTimelessKeyDelete,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull TextView greetingTextBottomDialogSheetTimelessKeyDelete,
      @NonNull TextView keyAddressBottomDialogSheetTimelessKeyDelete) {
    this.rootView = rootView;
    this.bottomSheetTitleBottomDialogSheetTimelessKeyDelete = bottomSheetTitleBottomDialogSheetTimelessKeyDelete;
    this.bottomsheetCloseIconBottomDialogSheetTimelessKeyDelete = bottomsheetCloseIconBottomDialogSheetTimelessKeyDelete;
    this.bottomsheetTopIconBottomDialogSheetTimelessKeyDelete = bottomsheetTopIconBottomDialogSheetTimelessKeyDelete;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.greetingTextBottomDialogSheetTimelessKeyDelete = greetingTextBottomDialogSheetTimelessKeyDelete;
    this.keyAddressBottomDialogSheetTimelessKeyDelete = keyAddressBottomDialogSheetTimelessKeyDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSheetTimelessKeyDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root neither gets parent layout params nor is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSheetTimelessKeyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than
    // parent. Attaching, when requested, happens next through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_dialog_sheet_timeless_key_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSheetTimelessKeyDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The ID is written to id before each lookup, so the break leaves the one that failed. Since
    // lookups follow field order, a layout missing both cancel_button and confirm_button reports
    // cancel_button.
    missingId: {
      id = R.id.bottomSheetTitleBottomDialogSheetTimelessKeyDelete;
      TextView bottomSheetTitleBottomDialogSheetTimelessKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleBottomDialogSheetTimelessKeyDelete == null) {
        break missingId;
      }

      id = R.id.bottomsheet_close_icon_bottom_dialog_sheet_timeless_key_delete;
      // Some resource IDs use snake_case while the Java fields use camelCase; the lookup goes by
      // the R.id constant, not by the field name.
      ImageButton bottomsheetCloseIconBottomDialogSheetTimelessKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCloseIconBottomDialogSheetTimelessKeyDelete == null) {
        break missingId;
      }

      id = R.id.bottomsheet_top_icon_bottom_dialog_sheet_timeless_key_delete;
      ImageView bottomsheetTopIconBottomDialogSheetTimelessKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTopIconBottomDialogSheetTimelessKeyDelete == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.greetingTextBottomDialogSheetTimelessKeyDelete;
      TextView greetingTextBottomDialogSheetTimelessKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextBottomDialogSheetTimelessKeyDelete == null) {
        break missingId;
      }

      id = R.id.keyAddressBottomDialogSheetTimelessKeyDelete;
      TextView keyAddressBottomDialogSheetTimelessKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (keyAddressBottomDialogSheetTimelessKeyDelete == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException at this
      // cast even though every child was found.
      return new BottomDialogSheetTimelessKeyDeleteBinding((ConstraintLayout) rootView,
          bottomSheetTitleBottomDialogSheetTimelessKeyDelete, bottomsheetCloseIconBottomDialogSheetTimelessKeyDelete,
          bottomsheetTopIconBottomDialogSheetTimelessKeyDelete, cancelButton, confirmButton,
          greetingTextBottomDialogSheetTimelessKeyDelete, keyAddressBottomDialogSheetTimelessKeyDelete);
    }
    // Reached only through a break; getResourceName yields the package:type/name form used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
