/*
 * Binds the views of the fragment_buy_keys layout to typed final fields. inflate builds the tree,
 * optionally under a parent, and bind resolves each required id in declaration order. It returns a
 * binding only when every id is found under the root, and otherwise throws, naming the first one
 * missing. The root must be a FrameLayout. Most inputs come as an EditText field plus a
 * TextInputLayout field, and two similarly named key-count layouts have different ids and types.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridaria.smartyard_oem.R;

public final class FragmentBuyKeysBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field is final and refers to one view of the tree that bind was given.
   */
  @NonNull
  public final EditText chooseAddressFragmentBuyKeys;

  @NonNull
  public final TextInputLayout chooseAddressLayoutFragmentBuyKeys;

  @NonNull
  public final EditText chooseKey;

  @NonNull
  public final TextInputLayout chooseKeyLayout;

  /**
   * chooseLshet and lshetLayout do not share a name stem, so find such pairs by their R.id names
   * rather than assuming a pattern.
   */
  @NonNull
  public final EditText chooseLshet;

  @NonNull
  public final TextInputLayout lshetLayout;

  /**
   * numberKeysLayout is a TextInputLayout, while numberOfKeysLayout below is a LinearLayout with
   * its own id. Swapping them only compiles where the code uses plain View methods.
   */
  @NonNull
  public final TextInputLayout numberKeysLayout;

  @NonNull
  public final EditText numberOfKeys;

  @NonNull
  public final LinearLayout numberOfKeysLayout;

  @NonNull
  public final EditText phoneFragmentBuyKeys;

  @NonNull
  public final TextInputLayout phoneLayoutFragmentBuyKeys;

  /**
   * Declared Button, so the view with this id in the XML must be a Button or a subclass of it.
   */
  @NonNull
  public final Button toPaymentFragmentBuyKeys;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentBuyKeysBinding(@NonNull FrameLayout rootView,
      @NonNull EditText chooseAddressFragmentBuyKeys,
      @NonNull TextInputLayout chooseAddressLayoutFragmentBuyKeys, @NonNull EditText chooseKey,
      @NonNull TextInputLayout chooseKeyLayout, @NonNull EditText chooseLshet,
      @NonNull TextInputLayout lshetLayout, @NonNull TextInputLayout numberKeysLayout,
      @NonNull EditText numberOfKeys, @NonNull LinearLayout numberOfKeysLayout,
      @NonNull EditText phoneFragmentBuyKeys,
      @NonNull TextInputLayout phoneLayoutFragmentBuyKeys, @NonNull Button toPaymentFragmentBuyKeys) {
    this.rootView = rootView;
    this.chooseAddressFragmentBuyKeys = chooseAddressFragmentBuyKeys;
    this.chooseAddressLayoutFragmentBuyKeys = chooseAddressLayoutFragmentBuyKeys;
    this.chooseKey = chooseKey;
    this.chooseKeyLayout = chooseKeyLayout;
    this.chooseLshet = chooseLshet;
    this.lshetLayout = lshetLayout;
    this.numberKeysLayout = numberKeysLayout;
    this.numberOfKeys = numberOfKeys;
    this.numberOfKeysLayout = numberOfKeysLayout;
    this.phoneFragmentBuyKeys = phoneFragmentBuyKeys;
    this.phoneLayoutFragmentBuyKeys = phoneLayoutFragmentBuyKeys;
    this.toPaymentFragmentBuyKeys = toPaymentFragmentBuyKeys;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyKeysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned. The parent only
    // shapes its LayoutParams, and attachment happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_buy_keys, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing ids surface here, at inflation, through bind's exception.
    return bind(root);
  }

  @NonNull
  public static FragmentBuyKeysBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chooseAddressFragmentBuyKeys;
      // The generic lookup is cast to EditText at this assignment, so a view of another class with
      // this id throws ClassCastException.
      EditText chooseAddressFragmentBuyKeys = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressFragmentBuyKeys == null) {
        break missingId;
      }

      id = R.id.chooseAddressLayoutFragmentBuyKeys;
      TextInputLayout chooseAddressLayoutFragmentBuyKeys = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressLayoutFragmentBuyKeys == null) {
        break missingId;
      }

      id = R.id.chooseKey;
      EditText chooseKey = ViewBindings.findChildViewById(rootView, id);
      if (chooseKey == null) {
        break missingId;
      }

      id = R.id.chooseKeyLayout;
      TextInputLayout chooseKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseKeyLayout == null) {
        break missingId;
      }

      id = R.id.chooseLshet;
      EditText chooseLshet = ViewBindings.findChildViewById(rootView, id);
      if (chooseLshet == null) {
        break missingId;
      }

      id = R.id.lshetLayout;
      TextInputLayout lshetLayout = ViewBindings.findChildViewById(rootView, id);
      if (lshetLayout == null) {
        break missingId;
      }

      // For example, if every earlier lookup succeeds but numberKeysLayout is absent, id is
      // R.id.numberKeysLayout at the break, and the message names it even though
      // numberOfKeysLayout may exist.
      id = R.id.numberKeysLayout;
      TextInputLayout numberKeysLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberKeysLayout == null) {
        break missingId;
      }

      id = R.id.numberOfKeys;
      EditText numberOfKeys = ViewBindings.findChildViewById(rootView, id);
      if (numberOfKeys == null) {
        break missingId;
      }

      id = R.id.numberOfKeysLayout;
      LinearLayout numberOfKeysLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberOfKeysLayout == null) {
        break missingId;
      }

      id = R.id.phoneFragmentBuyKeys;
      EditText phoneFragmentBuyKeys = ViewBindings.findChildViewById(rootView, id);
      if (phoneFragmentBuyKeys == null) {
        break missingId;
      }

      id = R.id.phoneLayoutFragmentBuyKeys;
      TextInputLayout phoneLayoutFragmentBuyKeys = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayoutFragmentBuyKeys == null) {
        break missingId;
      }

      id = R.id.toPaymentFragmentBuyKeys;
      Button toPaymentFragmentBuyKeys = ViewBindings.findChildViewById(rootView, id);
      if (toPaymentFragmentBuyKeys == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. A root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new FragmentBuyKeysBinding((FrameLayout) rootView, chooseAddressFragmentBuyKeys,
          chooseAddressLayoutFragmentBuyKeys, chooseKey, chooseKeyLayout, chooseLshet, lshetLayout,
          numberKeysLayout, numberOfKeys, numberOfKeysLayout, phoneFragmentBuyKeys,
          phoneLayoutFragmentBuyKeys, toPaymentFragmentBuyKeys);
    }
    // Resolves the kept id to its package:type/entry name, so the message ends in id/ followed by
    // the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
