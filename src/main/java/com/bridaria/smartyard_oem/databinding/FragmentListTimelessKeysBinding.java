/*
 * Binds the timeless-keys list layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_list_timeless_keys and hands its root to bind. bind looks up the RecyclerView
 * and the empty-state TextView by id and wraps them, with the RelativeLayout root, in a binding.
 * Callers that already hold an inflated root can call bind directly. Either path throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentListTimelessKeysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView sharedKeysList;

  @NonNull
  public final TextView textViewEmptyFltk;

  private FragmentListTimelessKeysBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView sharedKeysList, @NonNull TextView textViewEmptyFltk) {
    this.rootView = rootView;
    this.sharedKeysList = sharedKeysList;
    this.textViewEmptyFltk = textViewEmptyFltk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListTimelessKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTimelessKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent, and
    // bind receives the RelativeLayout. parent still supplies layout params, and the attach is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_list_timeless_keys, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListTimelessKeysBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sharedKeysList;
      RecyclerView sharedKeysList = ViewBindings.findChildViewById(rootView, id);
      if (sharedKeysList == null) {
        break missingId;
      }

      id = R.id.textViewEmpty_fltk;
      TextView textViewEmptyFltk = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyFltk == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentListTimelessKeysBinding((RelativeLayout) rootView, sharedKeysList,
          textViewEmptyFltk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
