/*
 * Builds the single navigation action from the password-change screen to the main screen graph,
 * carrying a required message ID and an optional message type. The factory stores the ID in a
 * private map, the setters add or replace entries and return the same object for chaining, and
 * getArguments turns the map into the Bundle delivered to the destination. equals, hashCode and
 * toString read that same map plus the fixed action ID.
 */
package com.bridaria.smartyard_oem.ui.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.bridaria.smartyard_oem.R;
import com.bridaria.smartyard_oem.push_services.PushNotificationConstants.TypeMessage;

import java.io.Serializable;
import java.util.HashMap;

public class ChangePassFragmentDirections {
  private ChangePassFragmentDirections() {
  }

  @NonNull
  public static ActionChangePassFragmentToMainScreenGraph actionChangePassFragmentToMainScreenGraph(
      @NonNull String messageId) {
    return new ActionChangePassFragmentToMainScreenGraph(messageId);
  }

  public static class ActionChangePassFragmentToMainScreenGraph implements NavDirections {
    /**
     * Only the keys messageId and messageType are ever written; getArguments and equals both test
     * which of them are present.
     */
    private final HashMap arguments = new HashMap();

    private ActionChangePassFragmentToMainScreenGraph(@NonNull String messageId) {
      this.arguments.put("messageId", messageId);
    }

    @NonNull
    public ActionChangePassFragmentToMainScreenGraph setMessageType(
        @NonNull TypeMessage messageType) {
      // Rejects null at runtime, because the annotation does not stop a Java caller from passing
      // it.
      if (messageType == null) {
        throw new IllegalArgumentException("Argument \"messageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageType", messageType);
      return this;
    }

    @NonNull
    public ActionChangePassFragmentToMainScreenGraph setMessageId(@NonNull String messageId) {
      // Replaces the ID given to the factory; unlike setMessageType, no null check is made here.
      this.arguments.put("messageId", messageId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("messageType")) {
        TypeMessage messageType = (TypeMessage) arguments.get("messageType");
        // Stores the type as Parcelable when TypeMessage implements that interface, otherwise as
        // Serializable; if it implements neither, building the Bundle fails with
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TypeMessage.class) || messageType == null) {
          __outBundle.putParcelable("messageType", (Parcelable) Parcelable.class.cast(messageType));
        } else if (Serializable.class.isAssignableFrom(TypeMessage.class)) {
          __outBundle.putSerializable("messageType", (Serializable) Serializable.class.cast(messageType));
        } else {
          throw new UnsupportedOperationException(TypeMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default the destination receives when no type was set: the NO_DEFINE constant.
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
      return R.id.action_changePassFragment_to_mainScreenGraph;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChangePassFragmentToMainScreenGraph that = (ActionChangePassFragmentToMainScreenGraph) object;
      if (arguments.containsKey("messageType") != that.arguments.containsKey("messageType")) {
        return false;
      }
      // Null-safe comparison: two nulls match, while a null against a value does not.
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
      // Folds the type hash, the message ID hash and the action ID with multiplier 31; with no
      // type and an ID hash of 97 the result is 32798 plus the action ID.
      result = 31 * result + (getMessageType() != null ? getMessageType().hashCode() : 0);
      result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChangePassFragmentToMainScreenGraph(actionId=" + getActionId() + "){"
          + "messageType=" + getMessageType()
          + ", messageId=" + getMessageId()
          + "}";
    }
  }
}
