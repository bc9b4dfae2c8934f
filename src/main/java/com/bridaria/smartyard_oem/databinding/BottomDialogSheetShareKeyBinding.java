/*
 * Binds the bottom_dialog_sheet_share_key layout: a title text view, an image button, an image, a
 * button, an edit field and a TextInputLayout, all under a ConstraintLayout root. inflate creates
 * the view tree from the layout and passes it to bind. bind looks up the six views in turn and
 * either builds the binding or throws, naming the first absent view.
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

public final class BottomDialogSheetShareKeyBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only by getRoot, already typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetTitleBottomDialogSheetShareKey;

  @NonNull
  public final ImageButton bottomsheetCloseIconBottomDialogSheetShareKey;

  @NonNull
  public final ImageView bottomsheetTopIconBottomDialogSheetShareKey;

  @NonNull
  public final Button btnAddDescShKey;

  @NonNull
  public final EditText descriptionSharedKey;

  /**
   * The TextInputLayout and the EditText are bound as separate required fields, so the layout must
   * give each its own ID; removing either ID makes bind throw.
   */
  @NonNull
  public final TextInputLayout descriptionSharedKeyLayout;

  private BottomDialogSheetShareKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetTitleBottomDialogSheetShareKey,
      @NonNull ImageButton bottomsheetCloseIconBottomDialogSheetShareKey,
      @NonNull ImageView bottomsheetTopIconBottomDialogSheetShareKey,
      @NonNull Button btnAddDescShKey, @NonNull EditText descriptionSharedKey,
      @NonNull TextInputLayout descriptionSharedKeyLayout) {
    this.rootView = rootView;
    this.bottomSheetTitleBottomDialogSheetShareKey = bottomSheetTitleBottomDialogSheetShareKey;
    this.bottomsheetCloseIconBottomDialogSheetShareKey = bottomsheetCloseIconBottomDialogSheetShareKey;
    this.bottomsheetTopIconBottomDialogSheetShareKey = bottomsheetTopIconBottomDialogSheetShareKey;
    this.btnAddDescShKey = btnAddDescShKey;
    this.descriptionSharedKey = descriptionSharedKey;
    this.descriptionSharedKeyLayout = descriptionSharedKeyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSheetShareKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSheetShareKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself. When
    // attachToParent is true, the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.bottom_dialog_sheet_share_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSheetShareKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block is a single exit for failure: any break skips the return and falls through
    // with id holding the ID whose lookup gave null.
    missingId: {
      id = R.id.bottomSheetTitleBottomDialogSheetShareKey;
      TextView bottomSheetTitleBottomDialogSheetShareKey = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleBottomDialogSheetShareKey == null) {
        break missingId;
      }

      id = R.id.bottomsheet_close_icon_bottom_dialog_sheet_share_key;
      ImageButton bottomsheetCloseIconBottomDialogSheetShareKey = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCloseIconBottomDialogSheetShareKey == null) {
        break missingId;
      }

      id = R.id.bottomsheet_top_icon_bottom_dialog_sheet_share_key;
      ImageView bottomsheetTopIconBottomDialogSheetShareKey = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTopIconBottomDialogSheetShareKey == null) {
        break missingId;
      }

      id = R.id.btnAddDescShKey;
      Button btnAddDescShKey = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDescShKey == null) {
        break missingId;
      }

      id = R.id.description_shared_key;
      EditText descriptionSharedKey = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSharedKey == null) {
        break missingId;
      }

      id = R.id.description_shared_key_layout;
      // The generic lookup is assigned to TextInputLayout, so a view with this ID of a different
      // class throws ClassCastException rather than being reported as missing.
      TextInputLayout descriptionSharedKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSharedKeyLayout == null) {
        break missingId;
      }

      return new BottomDialogSheetShareKeyBinding((ConstraintLayout) rootView,
          bottomSheetTitleBottomDialogSheetShareKey, bottomsheetCloseIconBottomDialogSheetShareKey,
          bottomsheetTopIconBottomDialogSheetShareKey, btnAddDescShKey, descriptionSharedKey,
          descriptionSharedKeyLayout);
    }
    // Example: a layout lacking btnAddDescShKey reaches here with that ID, and the message carries
    // its resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
