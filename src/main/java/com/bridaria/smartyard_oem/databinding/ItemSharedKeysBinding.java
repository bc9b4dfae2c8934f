/*
 * Provides typed fields for the item_shared_keys layout: a MaterialButton, an ImageButton, a
 * CheckBox and three TextViews under a FrameLayout root. inflate creates views from the layout
 * resource and delegates to bind. bind resolves the six children by ID, btnShareKey first and
 * keyName last, and returns a holder only when all resolve. When one is missing, bind throws a
 * NullPointerException carrying that child's resource name, and later children are not looked up.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridaria.smartyard_oem.R;

public final class ItemSharedKeysBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnShareKey;

  @NonNull
  public final ImageButton deleteKeyButton;

  @NonNull
  public final TextView expirationTime;

  @NonNull
  public final CheckBox isKeyUsed;

  @NonNull
  public final TextView keyAddressItemSharedKeys;

  @NonNull
  public final TextView keyName;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private ItemSharedKeysBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnShareKey, @NonNull ImageButton deleteKeyButton,
      @NonNull TextView expirationTime, @NonNull CheckBox isKeyUsed,
      @NonNull TextView keyAddressItemSharedKeys, @NonNull TextView keyName) {
    this.rootView = rootView;
    this.btnShareKey = btnShareKey;
    this.deleteKeyButton = deleteKeyButton;
    this.expirationTime = expirationTime;
    this.isKeyUsed = isKeyUsed;
    this.keyAddressItemSharedKeys = keyAddressItemSharedKeys;
    this.keyName = keyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedKeysBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving layout params for the caller to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so this call returns the layout's root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_shared_keys, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedKeysBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      MaterialButton btnShareKey = ViewBindings.findChildViewById(rootView, R.id.btnShareKey);
      if (btnShareKey == null) {
        id = R.id.btnShareKey;
        break missingId;
      }

      ImageButton deleteKeyButton = ViewBindings.findChildViewById(rootView, R.id.deleteKeyButton);
      if (deleteKeyButton == null) {
        id = R.id.deleteKeyButton;
        break missingId;
      }

      TextView expirationTime = ViewBindings.findChildViewById(rootView, R.id.expirationTime);
      if (expirationTime == null) {
        id = R.id.expirationTime;
        break missingId;
      }

      // A view with this ID that is not a CheckBox throws ClassCastException here instead of being
      // reported as missing.
      CheckBox isKeyUsed = ViewBindings.findChildViewById(rootView, R.id.isKeyUsed);
      if (isKeyUsed == null) {
        id = R.id.isKeyUsed;
        break missingId;
      }

      TextView keyAddressItemSharedKeys = ViewBindings.findChildViewById(rootView, R.id.keyAddressItemSharedKeys);
      if (keyAddressItemSharedKeys == null) {
        id = R.id.keyAddressItemSharedKeys;
        break missingId;
      }

      TextView keyName = ViewBindings.findChildViewById(rootView, R.id.keyName);
      if (keyName == null) {
        id = R.id.keyName;
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemSharedKeysBinding((FrameLayout) rootView, btnShareKey, deleteKeyButton,
          expirationTime, isKeyUsed, keyAddressItemSharedKeys, keyName);
    }
    // id always holds the first missing child's ID here, for instance R.id.keyName when only
    // keyName is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
