/*
 * Holds typed, non-null references to eight child views of the bottom_dialog_sheet_pay layout,
 * plus its ConstraintLayout root. An instance comes either from inflate, which builds the view
 * tree and hands it to bind, or from bind on an existing tree. The private constructor runs only
 * after bind has found every view, so each public field is set once and is never null.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class BottomDialogSheetPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSber;

  @NonNull
  public final EditText etMoneyBalance;

  @NonNull
  public final ImageView imageView14BottomDialogSheetPay;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvLcabPay;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecommendedMoney;

  private BottomDialogSheetPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSber, @NonNull EditText etMoneyBalance,
      @NonNull ImageView imageView14BottomDialogSheetPay, @NonNull TextView textView19,
      @NonNull TextView textView7, @NonNull TextView tvLcabPay, @NonNull TextView tvNumber,
      @NonNull TextView tvRecommendedMoney) {
    this.rootView = rootView;
    this.btnSber = btnSber;
    this.etMoneyBalance = etMoneyBalance;
    this.imageView14BottomDialogSheetPay = imageView14BottomDialogSheetPay;
    this.textView19 = textView19;
    this.textView7 = textView7;
    this.tvLcabPay = tvLcabPay;
    this.tvNumber = tvNumber;
    this.tvRecommendedMoney = tvRecommendedMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSheetPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSheetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs, while a given parent still supplies layout params. Attaching is done afterwards
    // by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_sheet_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSheetPayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the absent view.
    // Lookups run in field order, so if both etMoneyBalance and tvNumber are missing, the message
    // names etMoneyBalance.
    missingId: {
      id = R.id.btnSber;
      // The lookup searches the root's descendants and its result is assigned to the declared
      // widget type. A view with this ID but another class therefore throws ClassCastException
      // instead of yielding null.
      Button btnSber = ViewBindings.findChildViewById(rootView, id);
      if (btnSber == null) {
        break missingId;
      }

      id = R.id.etMoneyBalance;
      EditText etMoneyBalance = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyBalance == null) {
        break missingId;
      }

      id = R.id.imageView14BottomDialogSheetPay;
      ImageView imageView14BottomDialogSheetPay = ViewBindings.findChildViewById(rootView, id);
      if (imageView14BottomDialogSheetPay == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvLcabPay;
      TextView tvLcabPay = ViewBindings.findChildViewById(rootView, id);
      if (tvLcabPay == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRecommendedMoney;
      TextView tvRecommendedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new BottomDialogSheetPayBinding((ConstraintLayout) rootView, btnSber, etMoneyBalance,
          imageView14BottomDialogSheetPay, textView19, textView7, tvLcabPay, tvNumber,
          tvRecommendedMoney);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
