/*
 * Binds the theme-choice layout, rooted in a FrameLayout, to typed fields for one button, a
 * RadioGroup, three RadioButtons and three icons. The inflate overloads build the tree from
 * R.layout.fragment_change_theme and pass it to bind. bind fetches the eight required views in
 * order and fails with a NullPointerException that names the first one absent. A returned instance
 * therefore holds non-null references to all of them.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

public final class FragmentChangeThemeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnChooseTheme;

  @NonNull
  public final ImageView iconThemeDark;

  @NonNull
  public final ImageView iconThemeLight;

  @NonNull
  public final ImageView iconThemeSystem;

  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The name matches the id R.id.radioLigth used in bind; if that id changes in the layout, this
   * lookup must change with it.
   */
  @NonNull
  public final RadioButton radioLigth;

  @NonNull
  public final RadioButton radioSystem;

  private FragmentChangeThemeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnChooseTheme, @NonNull ImageView iconThemeDark,
      @NonNull ImageView iconThemeLight, @NonNull ImageView iconThemeSystem,
      @NonNull RadioButton radioDark, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioLigth, @NonNull RadioButton radioSystem) {
    this.rootView = rootView;
    this.btnChooseTheme = btnChooseTheme;
    this.iconThemeDark = iconThemeDark;
    this.iconThemeLight = iconThemeLight;
    this.iconThemeSystem = iconThemeSystem;
    this.radioDark = radioDark;
    this.radioGroup = radioGroup;
    this.radioLigth = radioLigth;
    this.radioSystem = radioSystem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's root rather
    // than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_change_theme, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeThemeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block, and its id is reported below.
    int id;
    missingId: {
      // For example, if the button and the dark icon are found but icon_theme_light is missing, id
      // still equals R.id.icon_theme_light at the break and the error reports that name.
      id = R.id.btnChooseTheme;
      Button btnChooseTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseTheme == null) {
        break missingId;
      }

      // Ids with underscores, such as icon_theme_dark, are held in camel-case fields such as
      // iconThemeDark.
      id = R.id.icon_theme_dark;
      ImageView iconThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (iconThemeDark == null) {
        break missingId;
      }

      id = R.id.icon_theme_light;
      ImageView iconThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (iconThemeLight == null) {
        break missingId;
      }

      id = R.id.icon_theme_system;
      ImageView iconThemeSystem = ViewBindings.findChildViewById(rootView, id);
      if (iconThemeSystem == null) {
        break missingId;
      }

      id = R.id.radioDark;
      RadioButton radioDark = ViewBindings.findChildViewById(rootView, id);
      if (radioDark == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioLigth;
      RadioButton radioLigth = ViewBindings.findChildViewById(rootView, id);
      if (radioLigth == null) {
        break missingId;
      }

      id = R.id.radioSystem;
      RadioButton radioSystem = ViewBindings.findChildViewById(rootView, id);
      if (radioSystem == null) {
        break missingId;
      }

      return new FragmentChangeThemeBinding((FrameLayout) rootView, btnChooseTheme, iconThemeDark,
          iconThemeLight, iconThemeSystem, radioDark, radioGroup, radioLigth, radioSystem);
    }
    // id here holds the first missing view's id, which getResourceName turns into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
