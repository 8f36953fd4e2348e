/*
 * Builds the navigation action from the change-card-status dialog to the status code screen,
 * carrying a required codeActionId string. The factory method only wraps the constructor. The
 * returned object keeps the id in a map, rejects null in both its constructor and its setter, and
 * hands the id to the navigator through getArguments as a string entry in a Bundle. Its equality
 * and hash depend on the codeActionId and the fixed action id.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.talneno.as.R;

public class ChangeCardStatusDialogFragmentDirections {

  @NonNull
  public static ActionChangeCardStatusDialogFragmentToChangeStatusCodeFragment actionChangeCardStatusDialogFragmentToChangeStatusCodeFragment(
      @NonNull String codeActionId) {
    // The constructor call throws IllegalArgumentException for a null codeActionId, so no action
    // object is returned for a null id.
    return new ActionChangeCardStatusDialogFragmentToChangeStatusCodeFragment(codeActionId);
  }

  public static class ActionChangeCardStatusDialogFragmentToChangeStatusCodeFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionChangeCardStatusDialogFragmentToChangeStatusCodeFragment(
        @NonNull String codeActionId) {
      // Runtime check, since @NonNull alone is not enforced; a null throws before the key is
      // stored, so a constructed instance holds a non-null codeActionId unless the public map is
      // edited directly.
      if (codeActionId == null) {
        throw new IllegalArgumentException("Argument \"codeActionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("codeActionId", codeActionId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionChangeCardStatusDialogFragmentToChangeStatusCodeFragment setCodeActionId(
        @NonNull String codeActionId) {
      if (codeActionId == null) {
        throw new IllegalArgumentException("Argument \"codeActionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("codeActionId", codeActionId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key written here is the one ChangeStatusCodeFragmentArgs reads; if it is missing from
      // the map, the Bundle lacks it and that reader throws for a missing argument.
      if (arguments.containsKey("codeActionId")) {
        __result.putString("codeActionId", (String) arguments.get("codeActionId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_changeCardStatusDialogFragment_to_changeStatusCodeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCodeActionId() {
      return (String) arguments.get("codeActionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChangeCardStatusDialogFragmentToChangeStatusCodeFragment that = (ActionChangeCardStatusDialogFragmentToChangeStatusCodeFragment) object;
      if (arguments.containsKey("codeActionId") != that.arguments.containsKey("codeActionId")) {
        return false;
      }
      // Compares the values null-safely even though the constructor and setter refuse null,
      // because the public map can still be changed from outside.
      if (getCodeActionId() != null ? !getCodeActionId().equals(that.getCodeActionId()) : that.getCodeActionId() != null) {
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
      result = 31 * result + (getCodeActionId() != null ? getCodeActionId().hashCode() : 0);
      // Example: for codeActionId "a" the hash is 31 * (31 + 97) + actionId = 3968 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChangeCardStatusDialogFragmentToChangeStatusCodeFragment(actionId=" + getActionId() + "){"
          + "codeActionId=" + getCodeActionId()
          + "}";
    }
  }
}
