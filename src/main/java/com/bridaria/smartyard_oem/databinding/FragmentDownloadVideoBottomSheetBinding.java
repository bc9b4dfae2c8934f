/*
 * Collects the eight views of the fragment_download_video_bottom_sheet layout under its
 * ConstraintLayout root: a title, a close ImageButton, a top icon, four buttons including the
 * start and end time picker openers, and the LinearLayout around the pickers. inflate builds the
 * layout and delegates to bind, which resolves each view by ID in a fixed sequence. The binding is
 * built only if all eight are present. Callers reach the root through getRoot and the children
 * through the public final fields.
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

@SuppressWarnings("checkstyle:AvoidEscapedUnicodeCharacters")
public final class FragmentDownloadVideoBottomSheetBinding implements ViewBinding {
  /**
   * Kept private; getRoot narrows the ViewBinding return type to ConstraintLayout so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetTitleFragmentDownloadVideoBottomSheet;

  @NonNull
  public final ImageButton bottomsheetCloseIconFragmentDownloadVideoBottomSheet;

  @NonNull
  public final ImageView bottomsheetTopIconFragmentDownloadVideoBottomSheet;

  @NonNull
  public final Button btnChooseOnPlayer;

  @NonNull
  public final Button btnDownloadFragmentDownloadVideoBottomSheet;

  @NonNull
  public final Button openEndTimePickerButton;

  @NonNull
  public final Button openStartTimePickerButton;

  @NonNull
  public final LinearLayout timePickerLayoutFragmentDownloadVideoBottomSheet;

  private FragmentDownloadVideoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetTitleFragmentDownloadVideoBottomSheet,
      @NonNull ImageButton bottomsheetCloseIconFragmentDownloadVideoBottomSheet,
      @NonNull ImageView bottomsheetTopIconFragmentDownloadVideoBottomSheet,
      @NonNull Button btnChooseOnPlayer,
      @NonNull Button btnDownloadFragmentDownloadVideoBottomSheet,
      @NonNull Button openEndTimePickerButton, @NonNull Button openStartTimePickerButton,
      @NonNull LinearLayout timePickerLayoutFragmentDownloadVideoBottomSheet) {
    this.rootView = rootView;
    this.bottomSheetTitleFragmentDownloadVideoBottomSheet = bottomSheetTitleFragmentDownloadVideoBottomSheet;
    this.bottomsheetCloseIconFragmentDownloadVideoBottomSheet = bottomsheetCloseIconFragmentDownloadVideoBottomSheet;
    this.bottomsheetTopIconFragmentDownloadVideoBottomSheet = bottomsheetTopIconFragmentDownloadVideoBottomSheet;
    this.btnChooseOnPlayer = btnChooseOnPlayer;
    this.btnDownloadFragmentDownloadVideoBottomSheet = btnDownloadFragmentDownloadVideoBottomSheet;
    this.openEndTimePickerButton = openEndTimePickerButton;
    this.openStartTimePickerButton = openStartTimePickerButton;
    this.timePickerLayoutFragmentDownloadVideoBottomSheet = timePickerLayoutFragmentDownloadVideoBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadVideoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate layout params from, so the root's
    // layout_ attributes are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadVideoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so inflate returns the inflated view itself; the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_download_video_bottom_sheet, parent, false);
    // The caller must pass a non-null parent whenever this flag is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadVideoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share this block; each sets id before searching so that a break leaves the
    // failing ID in place. Example: if the title is found but the close icon is absent, the
    // message is built from the close icon's ID, and none of the later views are searched.
    missingId: {
      id = R.id.bottomSheetTitleFragmentDownloadVideoBottomSheet;
      // ViewBindings.findChildViewById searches beneath rootView rather than rootView itself, so
      // an ID placed on the root would not be found.
      TextView bottomSheetTitleFragmentDownloadVideoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleFragmentDownloadVideoBottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomsheet_close_icon_fragment_download_video_bottom_sheet;
      ImageButton bottomsheetCloseIconFragmentDownloadVideoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCloseIconFragmentDownloadVideoBottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomsheet_top_icon_fragment_download_video_bottom_sheet;
      ImageView bottomsheetTopIconFragmentDownloadVideoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTopIconFragmentDownloadVideoBottomSheet == null) {
        break missingId;
      }

      id = R.id.btnChooseOnPlayer;
      Button btnChooseOnPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseOnPlayer == null) {
        break missingId;
      }

      id = R.id.btnDownloadFragmentDownloadVideoBottomSheet;
      Button btnDownloadFragmentDownloadVideoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadFragmentDownloadVideoBottomSheet == null) {
        break missingId;
      }

      id = R.id.openEndTimePickerButton;
      Button openEndTimePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (openEndTimePickerButton == null) {
        break missingId;
      }

      id = R.id.openStartTimePickerButton;
      Button openStartTimePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (openStartTimePickerButton == null) {
        break missingId;
      }

      id = R.id.timePickerLayoutFragmentDownloadVideoBottomSheet;
      LinearLayout timePickerLayoutFragmentDownloadVideoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (timePickerLayoutFragmentDownloadVideoBottomSheet == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the passed root to be a
      // ConstraintLayout.
      return new FragmentDownloadVideoBottomSheetBinding((ConstraintLayout) rootView,
          bottomSheetTitleFragmentDownloadVideoBottomSheet,
          bottomsheetCloseIconFragmentDownloadVideoBottomSheet,
          bottomsheetTopIconFragmentDownloadVideoBottomSheet, btnChooseOnPlayer,
          btnDownloadFragmentDownloadVideoBottomSheet, openEndTimePickerButton,
          openStartTimePickerButton, timePickerLayoutFragmentDownloadVideoBottomSheet);
    }
    // getResourceName turns the int ID back into its package:type/entry form for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
