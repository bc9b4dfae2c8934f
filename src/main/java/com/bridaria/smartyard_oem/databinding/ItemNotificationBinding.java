/*
 * Binds the item_notification layout: three TextViews and two ImageButtons inside a FrameLayout
 * root, exposed as final public fields. Both inflate overloads end in bind, which callers can also
 * use on a view they inflated themselves. bind looks the children up by ID in the order date,
 * text, title, delete, download. It builds the holder only if all five are present, and otherwise
 * throws for the first absent one.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageButton toDeleteButton;

  @NonNull
  public final ImageButton toDownload;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ItemNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationDate, @NonNull TextView notificationText,
      @NonNull TextView notificationTitle, @NonNull ImageButton toDeleteButton,
      @NonNull ImageButton toDownload) {
    this.rootView = rootView;
    this.notificationDate = notificationDate;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.toDeleteButton = toDeleteButton;
    this.toDownload = toDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but unattached, so the inflater returns the
    // layout's root instead of the parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // For example, if the layout has no notificationDate, the block breaks here and none of the
      // other four children are looked up.
      TextView notificationDate = ViewBindings.findChildViewById(rootView, R.id.notificationDate);
      if (notificationDate == null) {
        id = R.id.notificationDate;
        break missingId;
      }

      TextView notificationText = ViewBindings.findChildViewById(rootView, R.id.notificationText);
      if (notificationText == null) {
        id = R.id.notificationText;
        break missingId;
      }

      TextView notificationTitle = ViewBindings.findChildViewById(rootView, R.id.notificationTitle);
      if (notificationTitle == null) {
        id = R.id.notificationTitle;
        break missingId;
      }

      ImageButton toDeleteButton = ViewBindings.findChildViewById(rootView, R.id.toDeleteButton);
      if (toDeleteButton == null) {
        id = R.id.toDeleteButton;
        break missingId;
      }

      ImageButton toDownload = ViewBindings.findChildViewById(rootView, R.id.toDownload);
      if (toDownload == null) {
        id = R.id.toDownload;
        break missingId;
      }

      // The cast assumes a FrameLayout root and throws ClassCastException otherwise.
      return new ItemNotificationBinding((FrameLayout) rootView, notificationDate, notificationText,
          notificationTitle, toDeleteButton, toDownload);
    }
    // id is set on every break path, so it is definitely assigned here; its full resource name
    // makes the message identify the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
