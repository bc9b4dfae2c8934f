/*
 * Binds fragment_tutorial, a FrameLayout root holding one WebView, webviewFragmentTutorial.
 * inflate builds the tree, and bind finds the WebView below the root or throws a
 * NullPointerException naming the missing id.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webviewFragmentTutorial;

  private FragmentTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webviewFragmentTutorial) {
    this.rootView = rootView;
    this.webviewFragmentTutorial = webviewFragmentTutorial;
  }

  /**
   * Returns FrameLayout rather than View, so callers get the root's concrete type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root; parent, if not null, only provides layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webviewFragmentTutorial;
      WebView webviewFragmentTutorial = ViewBindings.findChildViewById(rootView, id);
      if (webviewFragmentTutorial == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to FrameLayout, so a layout whose root is
      // another type fails here with ClassCastException.
      return new FragmentTutorialBinding((FrameLayout) rootView, webviewFragmentTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
