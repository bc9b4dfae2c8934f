/*
 * Supplies the two argument-free navigation actions from the forgot-password screen, back to
 * authUserFragment and on to confirmCodeFragment, each wrapped in ActionOnlyNavDirections so that
 * it carries only an action ID and an empty argument Bundle.
 */
package com.bridaria.smartyard_oem.ui.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bridaria.smartyard_oem.R;

public class ForgotPassFragmentDirections {
  private ForgotPassFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBackForgotPassFragmentToAuthUserFragment() {
    return new ActionOnlyNavDirections(R.id.action_back_forgotPassFragment_to_authUserFragment);
  }

  @NonNull
  public static NavDirections actionForgotPassFragmentToConfirmCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_forgotPassFragment_to_confirmCodeFragment);
  }
}
