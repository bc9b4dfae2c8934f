/*
 * Binds the fragment_add_call_times_bounds_bottom_sheet layout: two text views, an image button,
 * an image, three buttons and a LinearLayout, each held in a public final field, with the
 * ConstraintLayout root returned by getRoot. inflate creates the tree from the layout and passes
 * it to bind. bind looks up the eight views in order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing one.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentAddCallTimesBoundsBottomSheetBinding implements ViewBinding {
  /**
   * The root is private; getRoot returns it already typed as ConstraintLayout, matching the cast
   * done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetTitleFragmentAddCallTimesBoundsBottomSheet;

  @NonNull
  public final ImageButton bottomsheetCloseIconFragmentAddCallTimesBoundsBottomSheet;

  @NonNull
  public final ImageView bottomsheetTopIconFragmentAddCallTimesBoundsBottomSheet;

  @NonNull
  public final Button btnDownloadFragmentAddCallTimesBoundsBottomSheet;

  @NonNull
  public final TextView greetingTextFragmentAddCallTimesBoundsBottomSheet;

  @NonNull
  public final Button openDatePickerButton;

  @NonNull
  public final Button openTimePickerButton;

  /**
   * Bound as a LinearLayout, so the view with this ID must be a LinearLayout or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout timePickerLayoutFragmentAddCallTimesBoundsBottomSheet;

  /**
   * Private constructor: instances come only from bind, after each of the eight views has been
   * found.
   */
  private FragmentAddCallTimesBoundsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetTitleFragmentAddCallTimesBoundsBottomSheet,
      @NonNull ImageButton bottomsheetCloseIconFragmentAddCallTimesBoundsBottomSheet,
      @NonNull ImageView bottomsheetTopIconFragmentAddCallTimesBoundsBottomSheet,
      @NonNull Button btnDownloadFragmentAddCallTimesBoundsBottomSheet,
      @NonNull TextView greetingTextFragmentAddCallTimesBoundsBottomSheet,
      @NonNull Button openDatePickerButton, @NonNull Button openTimePickerButton,
      @NonNull LinearLayout timePickerLayoutFragmentAddCallTimesBoundsBottomSheet) {
    this.rootView = rootView;
    this.bottomSheetTitleFragmentAddCallTimesBoundsBottomSheet = bottomSheetTitleFragmentAddCallTimesBoundsBottomSheet;
    this.bottomsheetCloseIconFragmentAddCallTimesBoundsBottomSheet = bottomsheetCloseIconFragmentAddCallTimesBoundsBottomSheet;
    this.bottomsheetTopIconFragmentAddCallTimesBoundsBottomSheet = bottomsheetTopIconFragmentAddCallTimesBoundsBottomSheet;
    this.btnDownloadFragmentAddCallTimesBoundsBottomSheet = btnDownloadFragmentAddCallTimesBoundsBottomSheet;
    this.greetingTextFragmentAddCallTimesBoundsBottomSheet = greetingTextFragmentAddCallTimesBoundsBottomSheet;
    this.openDatePickerButton = openDatePickerButton;
    this.openTimePickerButton = openTimePickerButton;
    this.timePickerLayoutFragmentAddCallTimesBoundsBottomSheet = timePickerLayoutFragmentAddCallTimesBoundsBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCallTimesBoundsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root carries no parent layout params and
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCallTimesBoundsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root, which bind can cast
    // and search. A non-null parent still shapes the root's layout params, and attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.fragment_add_call_times_bounds_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCallTimesBoundsBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup first records its ID, so a break leaves id naming the failed view. Lookups
    // follow field order, so a layout without both openDatePickerButton and openTimePickerButton
    // reports openDatePickerButton.
    missingId: {
      id = R.id.bottomSheetTitleFragmentAddCallTimesBoundsBottomSheet;
      TextView bottomSheetTitleFragmentAddCallTimesBoundsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleFragmentAddCallTimesBoundsBottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomsheet_close_icon_fragment_add_call_times_bounds_bottom_sheet;
      // Assigned from a generic lookup, so a view with this ID that is not an ImageButton throws
      // ClassCastException here instead of being reported as missing.
      ImageButton bottomsheetCloseIconFragmentAddCallTimesBoundsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCloseIconFragmentAddCallTimesBoundsBottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomsheet_top_icon_fragment_add_call_times_bounds_bottom_sheet;
      ImageView bottomsheetTopIconFragmentAddCallTimesBoundsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTopIconFragmentAddCallTimesBoundsBottomSheet == null) {
        break missingId;
      }

      id = R.id.btnDownloadFragmentAddCallTimesBoundsBottomSheet;
      Button btnDownloadFragmentAddCallTimesBoundsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadFragmentAddCallTimesBoundsBottomSheet == null) {
        break missingId;
      }

      id = R.id.greetingTextFragmentAddCallTimesBoundsBottomSheet;
      TextView greetingTextFragmentAddCallTimesBoundsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextFragmentAddCallTimesBoundsBottomSheet == null) {
        break missingId;
      }

      id = R.id.openDatePickerButton;
      Button openDatePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (openDatePickerButton == null) {
        break missingId;
      }

      id = R.id.openTimePickerButton;
      Button openTimePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (openTimePickerButton == null) {
        break missingId;
      }

      id = R.id.timePickerLayoutFragmentAddCallTimesBoundsBottomSheet;
      LinearLayout timePickerLayoutFragmentAddCallTimesBoundsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (timePickerLayoutFragmentAddCallTimesBoundsBottomSheet == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root must be a ConstraintLayout for
      // the cast.
      return new FragmentAddCallTimesBoundsBottomSheetBinding((ConstraintLayout) rootView,
          bottomSheetTitleFragmentAddCallTimesBoundsBottomSheet, bottomsheetCloseIconFragmentAddCallTimesBoundsBottomSheet,
          bottomsheetTopIconFragmentAddCallTimesBoundsBottomSheet, btnDownloadFragmentAddCallTimesBoundsBottomSheet,
          greetingTextFragmentAddCallTimesBoundsBottomSheet, openDatePickerButton, openTimePickerButton,
          timePickerLayoutFragmentAddCallTimesBoundsBottomSheet);
    }
    // getResourceName turns the ID left by the break into package:type/name text, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
