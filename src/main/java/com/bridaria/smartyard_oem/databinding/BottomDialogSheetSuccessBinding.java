/*
 * Binds the bottom_dialog_sheet_success layout's two images and two text views to typed final
 * fields, alongside its ConstraintLayout root. Both inflate overloads end in bind. bind finds each
 * view by ID and builds the binding only when all four exist; otherwise it throws with the first
 * missing name.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class BottomDialogSheetSuccessBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the whole tree through it and
   * individual children through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14BottomDialogSheetSuccess;

  @NonNull
  public final ImageView imageView17BottomDialogSheetSuccess;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView8BottomDialogSheetSuccess;

  private BottomDialogSheetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView14BottomDialogSheetSuccess,
      @NonNull ImageView imageView17BottomDialogSheetSuccess, @NonNull TextView textView24,
      @NonNull TextView textView8BottomDialogSheetSuccess) {
    this.rootView = rootView;
    this.imageView14BottomDialogSheetSuccess = imageView14BottomDialogSheetSuccess;
    this.imageView17BottomDialogSheetSuccess = imageView17BottomDialogSheetSuccess;
    this.textView24 = textView24;
    this.textView8BottomDialogSheetSuccess = textView8BottomDialogSheetSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSheetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSheetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root rather than the parent,
    // so bind receives the right view to cast and search.
    View root = inflater.inflate(R.layout.bottom_dialog_sheet_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSheetSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null. With only textView24 and
    // textView8BottomDialogSheetSuccess missing, id ends as textView24 and that is the name
    // reported.
    missingId: {
      id = R.id.imageView14BottomDialogSheetSuccess;
      ImageView imageView14BottomDialogSheetSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageView14BottomDialogSheetSuccess == null) {
        break missingId;
      }

      id = R.id.imageView17BottomDialogSheetSuccess;
      ImageView imageView17BottomDialogSheetSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageView17BottomDialogSheetSuccess == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView8BottomDialogSheetSuccess;
      TextView textView8BottomDialogSheetSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textView8BottomDialogSheetSuccess == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new BottomDialogSheetSuccessBinding((ConstraintLayout) rootView,
          imageView14BottomDialogSheetSuccess, imageView17BottomDialogSheetSuccess, textView24,
          textView8BottomDialogSheetSuccess);
    }
    // Converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
