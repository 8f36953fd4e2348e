/*
 * Navigation direction from the input-confirm dialog to the info dialog, carrying a required
 * description string. The factory method and the setter both reject null. They store the value in
 * a map, and getArguments copies it into a Bundle under "description", the key InfoDialogFragment
 * reads. Equality and hashing cover the description and the action id.
 */
package ru.talneno.as.presentation.ui.fragments.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.talneno.as.R;

public class InputConfirmDialogDirections {
  @NonNull
  public static ActionInputConfirmDialogToInfoDialogFragment actionInputConfirmDialogToInfoDialogFragment(
      @NonNull String description) {
    return new ActionInputConfirmDialogToInfoDialogFragment(description);
  }

  /**
   * Pairs the action id with its argument bundle for NavController.navigate.
   */
  public static class ActionInputConfirmDialogToInfoDialogFragment implements NavDirections {
    /**
     * Keyed by argument name; the only key ever put is "description".
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionInputConfirmDialogToInfoDialogFragment(@NonNull String description) {
      // The @NonNull annotation does not stop null at run time, so null is rejected here with a
      // message naming the argument.
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInputConfirmDialogToInfoDialogFragment setDescription(
        @NonNull String description) {
      // Same null rule as the constructor; returns this so calls can be chained.
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing it does not change this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("description")) {
        String description = (String) arguments.get("description");
        __result.putString("description", description);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id from the app's navigation graph resources.
      return R.id.action_inputConfirmDialog_to_infoDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDescription() {
      return (String) arguments.get("description");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInputConfirmDialogToInfoDialogFragment that = (ActionInputConfirmDialogToInfoDialogFragment) object;
      // Two directions differ if only one of them holds the key, even when both descriptions read
      // as null.
      if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
        return false;
      }
      if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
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
      // Example: for description "x" (hash 120), result is 31 * (31 + 120) + actionId, that is
      // 4681 + actionId.
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInputConfirmDialogToInfoDialogFragment(actionId=" + getActionId() + "){"
          + "description=" + getDescription()
          + "}";
    }
  }
}
