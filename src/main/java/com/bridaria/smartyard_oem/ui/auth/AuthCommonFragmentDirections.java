/*
 * Builds the navigation actions that leave the auth screen: two argument-free actions wrapped in
 * ActionOnlyNavDirections and one action to the main screen that carries a message ID and an
 * optional message type. The argument-carrying action keeps its values in a private map filled by
 * the factory and the setters, and getArguments turns that map into the Bundle the navigation
 * library hands to the destination. Equality and hashing use the stored arguments plus the action
 * ID, so two actions built with the same values compare equal.
 */
package com.bridaria.smartyard_oem.ui.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bridaria.smartyard_oem.R;
import com.bridaria.smartyard_oem.push_services.PushNotificationConstants.TypeMessage;

import java.io.Serializable;
import java.util.HashMap;

public class AuthCommonFragmentDirections {
  private AuthCommonFragmentDirections() {
  }

  @NonNull
  public static ActionFromAuthToMainScreen actionFromAuthToMainScreen(@NonNull String messageId) {
    return new ActionFromAuthToMainScreen(messageId);
  }

  @NonNull
  public static NavDirections actionBackFromAuthToBecomeAbonent() {
    return new ActionOnlyNavDirections(R.id.action_back_fromAuth_to_becomeAbonent);
  }

  @NonNull
  public static NavDirections actionAuthUserFragmentToForgotPassFragment() {
    return new ActionOnlyNavDirections(R.id.action_authUserFragment_to_forgotPassFragment);
  }

  public static class ActionFromAuthToMainScreen implements NavDirections {
    /**
     * Raw map from argument name to value; whether a key is present, not only its value, matters
     * to getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionFromAuthToMainScreen(@NonNull String messageId) {
      this.arguments.put("messageId", messageId);
    }

    @NonNull
    public ActionFromAuthToMainScreen setMessageType(@NonNull TypeMessage messageType) {
      // Explicit check, since the annotation alone does not stop a Java caller from passing null.
      if (messageType == null) {
        throw new IllegalArgumentException("Argument \"messageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageType", messageType);
      return this;
    }

    @NonNull
    public ActionFromAuthToMainScreen setMessageId(@NonNull String messageId) {
      this.arguments.put("messageId", messageId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("messageType")) {
        TypeMessage messageType = (TypeMessage) arguments.get("messageType");
        // Picks the Bundle method by which interface TypeMessage implements; a null value always
        // goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(TypeMessage.class) || messageType == null) {
          __outBundle.putParcelable("messageType", (Parcelable) Parcelable.class.cast(messageType));
        } else if (Serializable.class.isAssignableFrom(TypeMessage.class)) {
          __outBundle.putSerializable("messageType", (Serializable) Serializable.class.cast(messageType));
        } else {
          throw new UnsupportedOperationException(TypeMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setMessageType was never called, the destination still receives a message type, the
        // NO_DEFINE constant.
        __outBundle.putSerializable("messageType", TypeMessage.NO_DEFINE);
      }
      if (arguments.containsKey("messageId")) {
        String messageId = (String) arguments.get("messageId");
        __outBundle.putString("messageId", messageId);
      }
      return __outBundle;
    }

    @NonNull
    public TypeMessage getMessageType() {
      return (TypeMessage) arguments.get("messageType");
    }

    @NonNull
    public String getMessageId() {
      return (String) arguments.get("messageId");
    }

    @Override
    public int getActionId() {
      return R.id.action_from_auth_to_mainScreen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFromAuthToMainScreen that = (ActionFromAuthToMainScreen) object;
      // Compares key presence before values, so an action with a key set to null differs from one
      // where the key was never written.
      if (arguments.containsKey("messageType") != that.arguments.containsKey("messageType")) {
        return false;
      }
      if (getMessageType() != null ? !getMessageType().equals(that.getMessageType()) : that.getMessageType() != null) {
        return false;
      }
      if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
        return false;
      }
      if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: no message type and message ID "a" (hash 97) give 31, then 31*31+97 = 1058, then
      // 31*1058 + action ID = 32798 + action ID.
      result = 31 * result + (getMessageType() != null ? getMessageType().hashCode() : 0);
      result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFromAuthToMainScreen(actionId=" + getActionId() + "){"
          + "messageType=" + getMessageType()
          + ", messageId=" + getMessageId()
          + "}";
    }
  }
}
