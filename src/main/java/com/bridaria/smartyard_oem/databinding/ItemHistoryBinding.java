/*
 * Binds the item_history layout, a LinearLayout row with ten child views: device name, start and
 * end times, event type, two images, a clickable inner LinearLayout, a detail button and two
 * handler labels. The inflate overloads produce the tree and hand its root to bind. Bind resolves
 * the children by id in a fixed order and creates the holder only when all ten are present.
 * Otherwise it throws, naming the first id that was not found.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemHistoryBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceNameItemHistory;

  @NonNull
  public final TextView endTimeItemHistory;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final ImageView handleResult;

  @NonNull
  public final ImageView historyPreview;

  /**
   * A child LinearLayout found by id, distinct from the root even though both share the type.
   */
  @NonNull
  public final LinearLayout itemButton;

  @NonNull
  public final TextView startTimeItemHistory;

  @NonNull
  public final ImageButton toDetailButtonItemHistory;

  @NonNull
  public final TextView whoHandle;

  @NonNull
  public final TextView whoHandleTempKey;

  /**
   * Private; bind calls it with ten checked views whose order must match these parameters exactly.
   * Swapping two same-typed arguments, such as the two ImageViews, would still compile.
   */
  private ItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceNameItemHistory, @NonNull TextView endTimeItemHistory,
      @NonNull TextView eventType, @NonNull ImageView handleResult,
      @NonNull ImageView historyPreview, @NonNull LinearLayout itemButton,
      @NonNull TextView startTimeItemHistory, @NonNull ImageButton toDetailButtonItemHistory,
      @NonNull TextView whoHandle, @NonNull TextView whoHandleTempKey) {
    this.rootView = rootView;
    this.deviceNameItemHistory = deviceNameItemHistory;
    this.endTimeItemHistory = endTimeItemHistory;
    this.eventType = eventType;
    this.handleResult = handleResult;
    this.historyPreview = historyPreview;
    this.itemButton = itemButton;
    this.startTimeItemHistory = startTimeItemHistory;
    this.toDetailButtonItemHistory = toDetailButtonItemHistory;
    this.whoHandle = whoHandle;
    this.whoHandleTempKey = whoHandleTempKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives correct layout params without attaching; attachment follows
    // separately. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block, and id still names that view. Lookups follow
    // the field order, so a row missing both eventType and whoHandle reports only eventType.
    missingId: {
      id = R.id.deviceNameItemHistory;
      TextView deviceNameItemHistory = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameItemHistory == null) {
        break missingId;
      }

      id = R.id.endTimeItemHistory;
      TextView endTimeItemHistory = ViewBindings.findChildViewById(rootView, id);
      if (endTimeItemHistory == null) {
        break missingId;
      }

      id = R.id.eventType;
      TextView eventType = ViewBindings.findChildViewById(rootView, id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.handleResult;
      ImageView handleResult = ViewBindings.findChildViewById(rootView, id);
      if (handleResult == null) {
        break missingId;
      }

      id = R.id.historyPreview;
      ImageView historyPreview = ViewBindings.findChildViewById(rootView, id);
      if (historyPreview == null) {
        break missingId;
      }

      id = R.id.itemButton;
      LinearLayout itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      id = R.id.startTimeItemHistory;
      TextView startTimeItemHistory = ViewBindings.findChildViewById(rootView, id);
      if (startTimeItemHistory == null) {
        break missingId;
      }

      id = R.id.toDetailButtonItemHistory;
      ImageButton toDetailButtonItemHistory = ViewBindings.findChildViewById(rootView, id);
      if (toDetailButtonItemHistory == null) {
        break missingId;
      }

      // whoHandle and whoHandleTempKey are separate ids, so each must exist under the root.
      id = R.id.whoHandle;
      TextView whoHandle = ViewBindings.findChildViewById(rootView, id);
      if (whoHandle == null) {
        break missingId;
      }

      id = R.id.whoHandleTempKey;
      TextView whoHandleTempKey = ViewBindings.findChildViewById(rootView, id);
      if (whoHandleTempKey == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all ten lookups have
      // passed.
      return new ItemHistoryBinding((LinearLayout) rootView, deviceNameItemHistory,
          endTimeItemHistory, eventType, handleResult, historyPreview, itemButton,
          startTimeItemHistory, toDetailButtonItemHistory, whoHandle, whoHandleTempKey);
    }
    // Converts the last attempted id, which is the missing one, into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
