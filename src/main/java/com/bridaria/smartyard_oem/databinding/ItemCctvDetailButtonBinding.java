/*
 * Binds the item_cctv_detail_button layout, whose root view is itself the TextView, so bind does
 * no child lookup. It checks the root for null and casts it. The same object then fills both
 * rootView and cctvId.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridaria.smartyard_oem.R;

public final class ItemCctvDetailButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cctvId;

  /**
   * Both arguments are the same TextView instance, so getRoot() and cctvId always point to one
   * view.
   */
  private ItemCctvDetailButtonBinding(@NonNull TextView rootView, @NonNull TextView cctvId) {
    this.rootView = rootView;
    this.cctvId = cctvId;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCctvDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCctvDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_cctv_detail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCctvDetailButtonBinding bind(@NonNull View rootView) {
    // Checks explicitly despite the @NonNull annotation, so a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; no id lookup is involved.
    TextView cctvId = (TextView) rootView;

    return new ItemCctvDetailButtonBinding((TextView) rootView, cctvId);
  }
}
