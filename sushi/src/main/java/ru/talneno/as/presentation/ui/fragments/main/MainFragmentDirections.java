/*
 * Describes the single navigation action from the main screen to a permission dialog. The static
 * factory builds an action object that keeps four required strings (a result key, a description
 * and two button labels) in a map keyed by argument name. Navigation reads the target from
 * getActionId and the values from getArguments, which copies each present entry into a fresh
 * Bundle as a string. Setters replace one value on the same object and return it for chaining;
 * equals and hashCode cover the action id as well as the four values.
 */
package ru.talneno.as.presentation.ui.fragments.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.talneno.as.R;

public class MainFragmentDirections {
  /**
   * Only forwards to the constructor, so a null argument throws IllegalArgumentException there
   * before any action object exists.
   */
  @NonNull
  public static ActionMainFragmentToPermissionDialogFragment actionMainFragmentToPermissionDialogFragment(
      @NonNull String resultKey, @NonNull String description, @NonNull String postiveButton,
      @NonNull String negativeButton) {
    return new ActionMainFragmentToPermissionDialogFragment(resultKey, description, postiveButton, negativeButton);
  }

  public static class ActionMainFragmentToPermissionDialogFragment implements NavDirections {
    /**
     * Keys are the argument names and become the Bundle keys unchanged, spelling included, so the
     * receiving dialog must read exactly "resultKey", "description", "postiveButton" and
     * "negativeButton".
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionMainFragmentToPermissionDialogFragment(@NonNull String resultKey,
        @NonNull String description, @NonNull String postiveButton, @NonNull String negativeButton) {
      // Values are checked and stored one by one in parameter order; the first null stops
      // construction with a message naming that argument.
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      if (postiveButton == null) {
        throw new IllegalArgumentException("Argument \"postiveButton\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postiveButton", postiveButton);
      if (negativeButton == null) {
        throw new IllegalArgumentException("Argument \"negativeButton\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("negativeButton", negativeButton);
    }

    /**
     * Setters change this object in place; as equals and hashCode read the map, changing a value
     * after the action is used as a hash key changes its hash.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMainFragmentToPermissionDialogFragment setResultKey(@NonNull String resultKey) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMainFragmentToPermissionDialogFragment setDescription(
        @NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMainFragmentToPermissionDialogFragment setPostiveButton(
        @NonNull String postiveButton) {
      if (postiveButton == null) {
        throw new IllegalArgumentException("Argument \"postiveButton\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postiveButton", postiveButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMainFragmentToPermissionDialogFragment setNegativeButton(
        @NonNull String negativeButton) {
      if (negativeButton == null) {
        throw new IllegalArgumentException("Argument \"negativeButton\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("negativeButton", negativeButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes a caller makes to it never reach the map;
      // after the constructor all four keys are present, so all four are written.
      Bundle __result = new Bundle();
      if (arguments.containsKey("resultKey")) {
        String resultKey = (String) arguments.get("resultKey");
        __result.putString("resultKey", resultKey);
      }
      if (arguments.containsKey("description")) {
        String description = (String) arguments.get("description");
        __result.putString("description", description);
      }
      if (arguments.containsKey("postiveButton")) {
        String postiveButton = (String) arguments.get("postiveButton");
        __result.putString("postiveButton", postiveButton);
      }
      if (arguments.containsKey("negativeButton")) {
        String negativeButton = (String) arguments.get("negativeButton");
        __result.putString("negativeButton", negativeButton);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The destination comes from a fixed resource id, the same for every instance.
      return R.id.action_main_fragment_to_permissionDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getResultKey() {
      // Each getter casts the stored value back to String; the constructor and setters only ever
      // store non-null strings.
      return (String) arguments.get("resultKey");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDescription() {
      return (String) arguments.get("description");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPostiveButton() {
      return (String) arguments.get("postiveButton");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNegativeButton() {
      return (String) arguments.get("negativeButton");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToPermissionDialogFragment that = (ActionMainFragmentToPermissionDialogFragment) object;
      // Presence is compared before value because a missing key and a null value both read as null
      // through the getters.
      if (arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
        return false;
      }
      if (getResultKey() != null ? !getResultKey().equals(that.getResultKey()) : that.getResultKey() != null) {
        return false;
      }
      if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
        return false;
      }
      if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
        return false;
      }
      if (arguments.containsKey("postiveButton") != that.arguments.containsKey("postiveButton")) {
        return false;
      }
      if (getPostiveButton() != null ? !getPostiveButton().equals(that.getPostiveButton()) : that.getPostiveButton() != null) {
        return false;
      }
      if (arguments.containsKey("negativeButton") != that.arguments.containsKey("negativeButton")) {
        return false;
      }
      if (getNegativeButton() != null ? !getNegativeButton().equals(that.getNegativeButton()) : that.getNegativeButton() != null) {
        return false;
      }
      // The action id is part of equality, so two actions with equal arguments but different ids
      // are unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The four strings are folded in with multiplier 31, null counting 0, then the action id is
      // added; with all strings null the result is 31 * 923521 + id = 28629151 + id, and int
      // overflow simply wraps.
      int result = 1;
      result = 31 * result + (getResultKey() != null ? getResultKey().hashCode() : 0);
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + (getPostiveButton() != null ? getPostiveButton().hashCode() : 0);
      result = 31 * result + (getNegativeButton() != null ? getNegativeButton().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed ahead of the argument values so log lines show the destination
      // first.
      return "ActionMainFragmentToPermissionDialogFragment(actionId=" + getActionId() + "){"
          + "resultKey=" + getResultKey()
          + ", description=" + getDescription()
          + ", postiveButton=" + getPostiveButton()
          + ", negativeButton=" + getNegativeButton()
          + "}";
    }
  }
}
