/*
 * Binds the access-control screen layout, rooted in a FrameLayout, to an add-user button, a
 * members RecyclerView and a text view. inflate creates the tree from
 * R.layout.fragment_control_access_screen and passes it to bind. bind looks up the three views in
 * order and throws a NullPointerException with the resource name of the first missing one, so a
 * returned binding has every field set.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentControlAccessScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addUserButtonFragmentControlAccessScreen;

  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final TextView textViewEmptyFcas;

  private FragmentControlAccessScreenBinding(@NonNull FrameLayout rootView,
      @NonNull Button addUserButtonFragmentControlAccessScreen,
      @NonNull RecyclerView membersList, @NonNull TextView textViewEmptyFcas) {
    this.rootView = rootView;
    this.addUserButtonFragmentControlAccessScreen = addUserButtonFragmentControlAccessScreen;
    this.membersList = membersList;
    this.textViewEmptyFcas = textViewEmptyFcas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlAccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlAccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. attachToRoot is false so the layout root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_control_access_screen, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlAccessScreenBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block, and its id is reported below.
    int id;
    missingId: {
      // If the button is found but membersList is absent, id holds R.id.membersList at the break
      // and the text view is never looked up.
      id = R.id.addUserButtonFragmentControlAccessScreen;
      Button addUserButtonFragmentControlAccessScreen = ViewBindings.findChildViewById(rootView, id);
      if (addUserButtonFragmentControlAccessScreen == null) {
        break missingId;
      }

      id = R.id.membersList;
      RecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
      if (membersList == null) {
        break missingId;
      }

      // The layout id textViewEmpty_fcas is held in the field textViewEmptyFcas, so the lookup
      // must keep the layout's spelling.
      id = R.id.textViewEmpty_fcas;
      TextView textViewEmptyFcas = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyFcas == null) {
        break missingId;
      }

      return new FragmentControlAccessScreenBinding((FrameLayout) rootView,
          addUserButtonFragmentControlAccessScreen, membersList, textViewEmptyFcas);
    }
    // Reached only through a break; the resource name of id identifies the missing view in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
