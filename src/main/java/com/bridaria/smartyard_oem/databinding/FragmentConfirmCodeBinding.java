/*
 * Binds the code-confirmation layout, rooted in a FrameLayout, to typed fields for a resend
 * button, a guideline, an image, a PinEntryEditText from the imported pin-entry library, and three
 * text views. inflate creates the tree from R.layout.fragment_confirm_code. bind resolves the
 * seven required views in a fixed order and throws a NullPointerException that names the first one
 * missing. Only a fully resolved binding is ever returned, and its fields are final, so they keep
 * pointing at the same views.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.bridaria.smartyard_oem.R;

public final class FragmentConfirmCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnResendCode;

  @NonNull
  public final Guideline guideline8FragmentConfirmCode;

  @NonNull
  public final ImageView imageView2FragmentConfirmCode;

  @NonNull
  public final PinEntryEditText pin;

  @NonNull
  public final TextView tvErrorFragmentConfirmCode;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTimer;

  private FragmentConfirmCodeBinding(@NonNull FrameLayout rootView, @NonNull Button btnResendCode,
      @NonNull Guideline guideline8FragmentConfirmCode,
      @NonNull ImageView imageView2FragmentConfirmCode, @NonNull PinEntryEditText pin,
      @NonNull TextView tvErrorFragmentConfirmCode, @NonNull TextView tvTel,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnResendCode = btnResendCode;
    this.guideline8FragmentConfirmCode = guideline8FragmentConfirmCode;
    this.imageView2FragmentConfirmCode = imageView2FragmentConfirmCode;
    this.pin = pin;
    this.tvErrorFragmentConfirmCode = tvErrorFragmentConfirmCode;
    this.tvTel = tvTel;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the inflater returns the layout root
    // itself, which bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_confirm_code, parent, false);
    // If attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCodeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block, and its id is reported below.
    int id;
    missingId: {
      // For example, if btnResendCode, the guideline and the image are found but pin is absent, id
      // is left at R.id.pin and the three text view lookups never run.
      id = R.id.btnResendCode;
      Button btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.guideline8FragmentConfirmCode;
      Guideline guideline8FragmentConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (guideline8FragmentConfirmCode == null) {
        break missingId;
      }

      id = R.id.imageView2FragmentConfirmCode;
      ImageView imageView2FragmentConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (imageView2FragmentConfirmCode == null) {
        break missingId;
      }

      id = R.id.pin;
      // findChildViewById is generic, so the type is checked at this assignment. A view with id
      // pin that is not a PinEntryEditText fails here with ClassCastException rather than
      // returning null.
      PinEntryEditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.tvErrorFragmentConfirmCode;
      TextView tvErrorFragmentConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorFragmentConfirmCode == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null.
      return new FragmentConfirmCodeBinding((FrameLayout) rootView, btnResendCode,
          guideline8FragmentConfirmCode, imageView2FragmentConfirmCode, pin,
          tvErrorFragmentConfirmCode, tvTel, tvTimer);
    }
    // getResourceName turns the int id of the first missing view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
