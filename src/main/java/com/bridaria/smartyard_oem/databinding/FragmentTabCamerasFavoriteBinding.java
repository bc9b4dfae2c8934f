/*
 * Binds fragment_tab_cameras_favorite, whose ConstraintLayout root must contain a RecyclerView
 * with id camerasFavoriteList. inflate builds the tree and bind checks that single child, either
 * returning the binding or throwing a NullPointerException with the id's resource name.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentTabCamerasFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView camerasFavoriteList;

  private FragmentTabCamerasFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView camerasFavoriteList) {
    this.rootView = rootView;
    this.camerasFavoriteList = camerasFavoriteList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCamerasFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * after inflation.
   */
  @NonNull
  public static FragmentTabCamerasFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_cameras_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCamerasFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only be camerasFavoriteList when the code after the block
      // runs.
      id = R.id.camerasFavoriteList;
      RecyclerView camerasFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (camerasFavoriteList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTabCamerasFavoriteBinding((ConstraintLayout) rootView,
          camerasFavoriteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
