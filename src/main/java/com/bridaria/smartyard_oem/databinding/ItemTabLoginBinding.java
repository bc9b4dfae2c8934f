/*
 * Binds the item_tab_login layout, a LinearLayout root with one required TextView, to typed
 * fields. The inflate overloads pass the inflated root to bind, which returns the holder or throws
 * naming the absent TextView.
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

public final class ItemTabLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, identical to rootView.
   */
  @NonNull
  public final LinearLayout tab1ItemTabLogin;

  @NonNull
  public final TextView tabText1ItemTabLogin;

  private ItemTabLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tab1ItemTabLogin, @NonNull TextView tabText1ItemTabLogin) {
    this.rootView = rootView;
    this.tab1ItemTabLogin = tab1ItemTabLogin;
    this.tabText1ItemTabLogin = tabText1ItemTabLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the result; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tab_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLoginBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of the wrong type fails with ClassCastException before the
    // lookup.
    LinearLayout tab1ItemTabLogin = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tabText1ItemTabLogin;
      TextView tabText1ItemTabLogin = ViewBindings.findChildViewById(rootView, id);
      if (tabText1ItemTabLogin == null) {
        break missingId;
      }

      return new ItemTabLoginBinding((LinearLayout) rootView, tab1ItemTabLogin,
          tabText1ItemTabLogin);
    }
    // Only the break reaches here, with id still set to R.id.tabText1ItemTabLogin; its full
    // resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
