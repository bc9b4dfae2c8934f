/*
 * Binds the fragment_error_bottom_sheet_dialog layout, whose root is a ConstraintLayout, to two
 * ImageViews and two TextViews. Inflation runs through bind, which checks all four IDs in order.
 * It either returns a complete binding or throws with the name of the first ID it could not find.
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

@SuppressWarnings("checkstyle:AvoidEscapedUnicodeCharacters")
public final class FragmentErrorBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14FragmentErrorBottomSheetDialog;

  @NonNull
  public final ImageView imageView17FragmentErrorBottomSheetDialog;

  @NonNull
  public final TextView textView8FragmentErrorBottomSheetDialog;

  @NonNull
  public final TextView tvErrorFragmentErrorBottomSheetDialog;

  private FragmentErrorBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView14FragmentErrorBottomSheetDialog,
      @NonNull ImageView imageView17FragmentErrorBottomSheetDialog,
      @NonNull TextView textView8FragmentErrorBottomSheetDialog,
      @NonNull TextView tvErrorFragmentErrorBottomSheetDialog) {
    this.rootView = rootView;
    this.imageView14FragmentErrorBottomSheetDialog = imageView14FragmentErrorBottomSheetDialog;
    this.imageView17FragmentErrorBottomSheetDialog = imageView17FragmentErrorBottomSheetDialog;
    this.textView8FragmentErrorBottomSheetDialog = textView8FragmentErrorBottomSheetDialog;
    this.tvErrorFragmentErrorBottomSheetDialog = tvErrorFragmentErrorBottomSheetDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false keeps the return value the inflated root,
    // while still letting parent's type decide the root's layout params.
    View root = inflater.inflate(R.layout.fragment_error_bottom_sheet_dialog, parent, false);
    // Requires a non-null parent when true; addView places the view after parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any of the four checks skip straight to the error path with id still naming
    // the view that failed. With imageView14 present but imageView17 missing, the exception names
    // imageView17's resource.
    missingId: {
      id = R.id.imageView14FragmentErrorBottomSheetDialog;
      ImageView imageView14FragmentErrorBottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageView14FragmentErrorBottomSheetDialog == null) {
        break missingId;
      }

      id = R.id.imageView17FragmentErrorBottomSheetDialog;
      ImageView imageView17FragmentErrorBottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageView17FragmentErrorBottomSheetDialog == null) {
        break missingId;
      }

      id = R.id.textView8FragmentErrorBottomSheetDialog;
      TextView textView8FragmentErrorBottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (textView8FragmentErrorBottomSheetDialog == null) {
        break missingId;
      }

      id = R.id.tvErrorFragmentErrorBottomSheetDialog;
      TextView tvErrorFragmentErrorBottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorFragmentErrorBottomSheetDialog == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is handed a view whose class is not
      // ConstraintLayout.
      return new FragmentErrorBottomSheetDialogBinding((ConstraintLayout) rootView,
          imageView14FragmentErrorBottomSheetDialog, imageView17FragmentErrorBottomSheetDialog,
          textView8FragmentErrorBottomSheetDialog, tvErrorFragmentErrorBottomSheetDialog);
    }
    // Reached only through a break, since every complete path returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
