/*
 * Binds the item_call_time_bound layout to typed view fields. The inflate overloads build the view
 * tree and pass its root to bind, which finds five child views by id and stores them with the
 * FrameLayout root in a holder whose fields cannot be reassigned. Callers can also skip inflation
 * and call bind on a root they already hold. Both paths end in the private constructor, so no
 * field is null once an instance exists.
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

public final class ItemCallTimeBoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout datetimePickerGroup;

  @NonNull
  public final ImageButton deleteItem;

  @NonNull
  public final TextView endTimeItemCallTimeBound;

  @NonNull
  public final LinearLayout openTimePickerButton1ItemCallTimeBound;

  @NonNull
  public final TextView startTimeItemCallTimeBound;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; the argument order must
   * match the field list.
   */
  private ItemCallTimeBoundBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout datetimePickerGroup, @NonNull ImageButton deleteItem,
      @NonNull TextView endTimeItemCallTimeBound,
      @NonNull LinearLayout openTimePickerButton1ItemCallTimeBound,
      @NonNull TextView startTimeItemCallTimeBound) {
    this.rootView = rootView;
    this.datetimePickerGroup = datetimePickerGroup;
    this.deleteItem = deleteItem;
    this.endTimeItemCallTimeBound = endTimeItemCallTimeBound;
    this.openTimePickerButton1ItemCallTimeBound = openTimePickerButton1ItemCallTimeBound;
    this.startTimeItemCallTimeBound = startTimeItemCallTimeBound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallTimeBoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallTimeBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching. Attaching happens only on the next lines, and there attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_call_time_bound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallTimeBoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block at the first null lookup skips the return below, and id still
    // holds the id that failed. Lookups run top to bottom, so if deleteItem and
    // startTimeItemCallTimeBound are both absent, only deleteItem is reported.
    missingId: {
      id = R.id.datetimePickerGroup;
      LinearLayout datetimePickerGroup = ViewBindings.findChildViewById(rootView, id);
      if (datetimePickerGroup == null) {
        break missingId;
      }

      id = R.id.deleteItem;
      ImageButton deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.endTimeItemCallTimeBound;
      TextView endTimeItemCallTimeBound = ViewBindings.findChildViewById(rootView, id);
      if (endTimeItemCallTimeBound == null) {
        break missingId;
      }

      id = R.id.openTimePickerButton1ItemCallTimeBound;
      LinearLayout openTimePickerButton1ItemCallTimeBound = ViewBindings.findChildViewById(rootView, id);
      if (openTimePickerButton1ItemCallTimeBound == null) {
        break missingId;
      }

      id = R.id.startTimeItemCallTimeBound;
      TextView startTimeItemCallTimeBound = ViewBindings.findChildViewById(rootView, id);
      if (startTimeItemCallTimeBound == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a FrameLayout, even when all
      // five children were found.
      return new ItemCallTimeBoundBinding((FrameLayout) rootView, datetimePickerGroup, deleteItem,
          endTimeItemCallTimeBound, openTimePickerButton1ItemCallTimeBound,
          startTimeItemCallTimeBound);
    }
    // getResourceName turns the failed id into its full package:type/entry form, so the message
    // names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
