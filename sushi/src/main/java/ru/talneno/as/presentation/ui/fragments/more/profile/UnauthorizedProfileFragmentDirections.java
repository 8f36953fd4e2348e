/*
 * Builds the navigation request from the signed-out profile screen to phone input, carrying one
 * boolean, isRegistration. The factory and constructor store it in a keyed HashMap. The setter
 * replaces it and returns the same object, and getArguments copies it into a Bundle for the
 * destination.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.talneno.as.R;

public class UnauthorizedProfileFragmentDirections {
  @NonNull
  public static ActionUnauthorizedProfileFragmentToPhoneInputFragment actionUnauthorizedProfileFragmentToPhoneInputFragment(
      boolean isRegistration) {
    return new ActionUnauthorizedProfileFragmentToPhoneInputFragment(isRegistration);
  }

  public static class ActionUnauthorizedProfileFragmentToPhoneInputFragment implements NavDirections {
    /**
     * The constructor always stores isRegistration, so the map starts with exactly one entry under
     * the Bundle key.
     */
    public final HashMap arguments = new HashMap();

    public ActionUnauthorizedProfileFragmentToPhoneInputFragment(boolean isRegistration) {
      this.arguments.put("isRegistration", isRegistration);
    }

    @NonNull
    public ActionUnauthorizedProfileFragmentToPhoneInputFragment setIsRegistration(
        boolean isRegistration) {
      this.arguments.put("isRegistration", isRegistration);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only a present key is written, as a typed boolean that the destination reads under the
      // same name.
      if (arguments.containsKey("isRegistration")) {
        boolean isRegistration = (boolean) arguments.get("isRegistration");
        __result.putBoolean("isRegistration", isRegistration);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_unauthorizedProfileFragment_to_phoneInputFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegistration() {
      return (boolean) arguments.get("isRegistration");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUnauthorizedProfileFragmentToPhoneInputFragment that = (ActionUnauthorizedProfileFragmentToPhoneInputFragment) object;
      // Key presence is compared before the value, then the action id. Two instances with the same
      // flag and action are equal.
      if (arguments.containsKey("isRegistration") != that.arguments.containsKey("isRegistration")) {
        return false;
      }
      if (getIsRegistration() != that.getIsRegistration()) {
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
      // Starting from 1, true adds 1 and false adds 0 before the action id is mixed in. For false
      // the result is 31 * 31 + actionId.
      result = 31 * result + (getIsRegistration() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUnauthorizedProfileFragmentToPhoneInputFragment(actionId=" + getActionId() + "){"
          + "isRegistration=" + getIsRegistration()
          + "}";
    }
  }
}
