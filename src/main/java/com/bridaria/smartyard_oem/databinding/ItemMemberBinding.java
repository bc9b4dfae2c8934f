/*
 * Holds the item_member layout's FrameLayout root plus two TextViews, two ImageButtons and a
 * LinearLayout found inside it. inflate turns the layout resource into views and passes the root
 * to bind. bind resolves each child by ID, the delete button first and the LinearLayout last. It
 * either returns a fully populated holder or throws a NullPointerException naming the first ID it
 * could not resolve.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton memberDeleteButton;

  @NonNull
  public final TextView memberNick;

  @NonNull
  public final TextView memberPhone;

  @NonNull
  public final ImageButton memberSharedButton;

  @NonNull
  public final LinearLayout toMemberAccessButton;

  private ItemMemberBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton memberDeleteButton, @NonNull TextView memberNick,
      @NonNull TextView memberPhone, @NonNull ImageButton memberSharedButton,
      @NonNull LinearLayout toMemberAccessButton) {
    this.rootView = rootView;
    this.memberDeleteButton = memberDeleteButton;
    this.memberNick = memberNick;
    this.memberPhone = memberPhone;
    this.memberSharedButton = memberSharedButton;
    this.toMemberAccessButton = toMemberAccessButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's own root rather than the
    // parent, and bind receives the right view; attaching happens below instead.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // A view of the wrong class under this ID throws ClassCastException at this assignment
      // instead of reaching the null check.
      ImageButton memberDeleteButton = ViewBindings.findChildViewById(rootView, R.id.memberDeleteButton);
      if (memberDeleteButton == null) {
        id = R.id.memberDeleteButton;
        break missingId;
      }

      TextView memberNick = ViewBindings.findChildViewById(rootView, R.id.memberNick);
      if (memberNick == null) {
        id = R.id.memberNick;
        break missingId;
      }

      TextView memberPhone = ViewBindings.findChildViewById(rootView, R.id.memberPhone);
      if (memberPhone == null) {
        id = R.id.memberPhone;
        break missingId;
      }

      ImageButton memberSharedButton = ViewBindings.findChildViewById(rootView, R.id.memberSharedButton);
      if (memberSharedButton == null) {
        id = R.id.memberSharedButton;
        break missingId;
      }

      LinearLayout toMemberAccessButton = ViewBindings.findChildViewById(rootView, R.id.toMemberAccessButton);
      if (toMemberAccessButton == null) {
        id = R.id.toMemberAccessButton;
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout.
      return new ItemMemberBinding((FrameLayout) rootView, memberDeleteButton, memberNick,
          memberPhone, memberSharedButton, toMemberAccessButton);
    }
    // Reached only through a break, so id is always assigned here; getResourceName expands it to
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
