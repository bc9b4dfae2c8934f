/*
 * Binds the item_tab_cameras_archive layout, a LinearLayout root with one required TextView, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind can also
 * wrap a root inflated elsewhere. Either way it returns a holder with fixed fields, or throws when
 * the TextView is absent.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemTabCamerasArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tab1ItemTabCamerasArchive;

  @NonNull
  public final TextView tabText1ItemTabCamerasArchive;

  private ItemTabCamerasArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tab1ItemTabCamerasArchive,
      @NonNull TextView tabText1ItemTabCamerasArchive) {
    this.rootView = rootView;
    this.tab1ItemTabCamerasArchive = tab1ItemTabCamerasArchive;
    this.tabText1ItemTabCamerasArchive = tabText1ItemTabCamerasArchive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCamerasArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCamerasArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it, so
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tab_cameras_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCamerasArchiveBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails this cast with ClassCastException before any child
    // lookup.
    LinearLayout tab1ItemTabCamerasArchive = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is assigned before the lookup, so after the break the message below names the view that
      // was not found.
      id = R.id.tabText1ItemTabCamerasArchive;
      TextView tabText1ItemTabCamerasArchive = ViewBindings.findChildViewById(rootView, id);
      if (tabText1ItemTabCamerasArchive == null) {
        break missingId;
      }

      return new ItemTabCamerasArchiveBinding((LinearLayout) rootView, tab1ItemTabCamerasArchive,
          tabText1ItemTabCamerasArchive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
