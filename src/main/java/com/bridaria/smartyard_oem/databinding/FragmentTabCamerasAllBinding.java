/*
 * Binds the fragment_tab_cameras_all layout, exposing its ConstraintLayout root, the
 * camerasSetupList RecyclerView and the textViewEmptyFtca TextView. inflate creates the tree and
 * hands it to bind, which requires both children and throws a NullPointerException naming the
 * first one absent.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentTabCamerasAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView camerasSetupList;

  @NonNull
  public final TextView textViewEmptyFtca;

  private FragmentTabCamerasAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView camerasSetupList, @NonNull TextView textViewEmptyFtca) {
    this.rootView = rootView;
    this.camerasSetupList = camerasSetupList;
    this.textViewEmptyFtca = textViewEmptyFtca;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCamerasAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCamerasAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, and parent, when given, only
    // supplies layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_tab_cameras_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCamerasAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // camerasSetupList is checked before textViewEmpty_ftca, so if both are missing, only the
      // list's id appears in the message.
      id = R.id.camerasSetupList;
      RecyclerView camerasSetupList = ViewBindings.findChildViewById(rootView, id);
      if (camerasSetupList == null) {
        break missingId;
      }

      // The resource id keeps its underscore spelling, while the field name is converted to
      // textViewEmptyFtca.
      id = R.id.textViewEmpty_ftca;
      TextView textViewEmptyFtca = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyFtca == null) {
        break missingId;
      }

      // The root is not looked up; it is cast, which throws ClassCastException if it is not a
      // ConstraintLayout.
      return new FragmentTabCamerasAllBinding((ConstraintLayout) rootView, camerasSetupList,
          textViewEmptyFtca);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
