/*
 * Binds the item_tab_cameras_online layout, a LinearLayout root holding one required TextView, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind also
 * accepts an already inflated root and throws when the TextView cannot be found.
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

public final class ItemTabCamerasOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout tab1ItemTabCamerasOnline;

  @NonNull
  public final TextView tabText1ItemTabCamerasOnline;

  private ItemTabCamerasOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tab1ItemTabCamerasOnline,
      @NonNull TextView tabText1ItemTabCamerasOnline) {
    this.rootView = rootView;
    this.tab1ItemTabCamerasOnline = tab1ItemTabCamerasOnline;
    this.tabText1ItemTabCamerasOnline = tabText1ItemTabCamerasOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCamerasOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCamerasOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent lends layout params but the root, not parent,
    // is returned; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_cameras_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCamerasOnlineBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a non-LinearLayout root throws ClassCastException first.
    LinearLayout tab1ItemTabCamerasOnline = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tabText1ItemTabCamerasOnline;
      TextView tabText1ItemTabCamerasOnline = ViewBindings.findChildViewById(rootView, id);
      if (tabText1ItemTabCamerasOnline == null) {
        break missingId;
      }

      return new ItemTabCamerasOnlineBinding((LinearLayout) rootView, tab1ItemTabCamerasOnline,
          tabText1ItemTabCamerasOnline);
    }
    // Reached only through the break, with id still holding R.id.tabText1ItemTabCamerasOnline; its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
