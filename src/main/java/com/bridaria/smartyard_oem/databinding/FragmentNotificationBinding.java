/*
 * Binds the notification layout, a CoordinatorLayout root with a RecyclerView and an empty-state
 * TextView. Unlike the other fields, flNotification is not looked up by id: bind takes it from the
 * root itself, so flNotification and getRoot return the same view. Only the list and the text can
 * be missing, and bind throws a NullPointerException naming whichever is absent first.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout flNotification;

  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final TextView textViewEmptyFn;

  private FragmentNotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout flNotification, @NonNull RecyclerView notificationsList,
      @NonNull TextView textViewEmptyFn) {
    this.rootView = rootView;
    this.flNotification = flNotification;
    this.notificationsList = notificationsList;
    this.textViewEmptyFn = textViewEmptyFn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CoordinatorLayout root rather than parent,
    // which bind needs for its casts. The attach happens below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException rather than the missing-view exception. id is never set for this field.
      CoordinatorLayout flNotification = (CoordinatorLayout) rootView;

      id = R.id.notificationsList;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.textViewEmpty_fn;
      TextView textViewEmptyFn = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyFn == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((CoordinatorLayout) rootView, flNotification,
          notificationsList, textViewEmptyFn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
