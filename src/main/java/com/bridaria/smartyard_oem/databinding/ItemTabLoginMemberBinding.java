/*
 * Binds the item_tab_login_member layout, a LinearLayout root with one required TextView, to typed
 * fields. The inflate overloads inflate the layout and hand its root to bind. bind builds the
 * holder or throws when the TextView is missing.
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

public final class ItemTabLoginMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root layout again, the same object held in rootView.
   */
  @NonNull
  public final LinearLayout tab1ItemTabLoginMember;

  @NonNull
  public final TextView tabText1ItemTabLoginMember;

  private ItemTabLoginMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tab1ItemTabLoginMember, @NonNull TextView tabText1ItemTabLoginMember) {
    this.rootView = rootView;
    this.tab1ItemTabLoginMember = tab1ItemTabLoginMember;
    this.tabText1ItemTabLoginMember = tabText1ItemTabLoginMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLoginMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLoginMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, so the root is what bind receives; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tab_login_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLoginMemberBinding bind(@NonNull View rootView) {
    // Cast ahead of the lookup, so a root that is not a LinearLayout throws ClassCastException
    // rather than the missing-view error.
    LinearLayout tab1ItemTabLoginMember = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is set before the lookup so the code after the block can name the view that was not
      // found.
      id = R.id.tabText1ItemTabLoginMember;
      TextView tabText1ItemTabLoginMember = ViewBindings.findChildViewById(rootView, id);
      if (tabText1ItemTabLoginMember == null) {
        break missingId;
      }

      return new ItemTabLoginMemberBinding((LinearLayout) rootView, tab1ItemTabLoginMember,
          tabText1ItemTabLoginMember);
    }
    // Reached only when tabText1ItemTabLoginMember is absent; the message ends in
    // id/tabText1ItemTabLoginMember.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
