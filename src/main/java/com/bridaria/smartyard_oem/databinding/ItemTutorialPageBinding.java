/*
 * Binds the item_tutorial_page layout, a ConstraintLayout root with an ImageView and a TextView,
 * to typed fields. The inflate overloads pass the inflated layout to bind. bind looks up the
 * image, then the text, and builds the holder or throws for the first one missing.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class ItemTutorialPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final TextView tutorialText;

  private ItemTutorialPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tutorialImage, @NonNull TextView tutorialText) {
    this.rootView = rootView;
    this.tutorialImage = tutorialImage;
    this.tutorialText = tutorialText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step; addView below then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_tutorial_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup. If the image is found but the text is not, id ends as
      // R.id.tutorialText and the message names that view.
      id = R.id.tutorialImage;
      ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.tutorialText;
      TextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-ConstraintLayout root throws
      // ClassCastException here, not the missing-view error.
      return new ItemTutorialPageBinding((ConstraintLayout) rootView, tutorialImage, tutorialText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
