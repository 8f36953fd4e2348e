/*
 * Builds navigation requests from the profile details screen to two dialogs, one for changing a
 * birthday and one for confirmation. Each static factory constructs a NavDirections object that
 * keeps its argument values in a HashMap keyed by argument name. The setters overwrite entries and
 * return the same object, so calls can be chained. When the object is handed to a NavController,
 * the action id selects the edge in the navigation graph, and getArguments copies the map into a
 * Bundle under the same keys. Equality, hashing and toString are all derived from the argument
 * values plus the action id.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.talneno.as.R;

public class ProfileDetailsFragmentDirections {
  /**
   * Entry point for the birthday dialog action. resultKey must be non-null, and
   * startTimeMilliseconds is a plain long, so it cannot be missing.
   */
  @NonNull
  public static ActionProfileDetailsFragmentToChangeBirthdayDialog actionProfileDetailsFragmentToChangeBirthdayDialog(
      @NonNull String resultKey, long startTimeMilliseconds) {
    return new ActionProfileDetailsFragmentToChangeBirthdayDialog(resultKey, startTimeMilliseconds);
  }

  /**
   * Entry point for the confirmation dialog action. The three text arguments are required, while
   * resultKey may be null and is still stored as an explicit entry.
   */
  @NonNull
  public static ActionProfileDetailsFragmentToConfirmDialogFragment actionProfileDetailsFragmentToConfirmDialogFragment(
      @NonNull String description, @NonNull String positiveButtonText,
      @NonNull String negativeButtonText, boolean reverseButtons, @Nullable String resultKey) {
    return new ActionProfileDetailsFragmentToConfirmDialogFragment(description, positiveButtonText, negativeButtonText, reverseButtons, resultKey);
  }

  public static class ActionProfileDetailsFragmentToChangeBirthdayDialog implements NavDirections {
    /**
     * Holds each argument under its Bundle key as a boxed value. The map is public and mutable, so
     * the getters, equals and hashCode read whatever it holds at call time.
     */
    public final HashMap arguments = new HashMap();

    public ActionProfileDetailsFragmentToChangeBirthdayDialog(@NonNull String resultKey,
        long startTimeMilliseconds) {
      // Nullness is checked at runtime because the annotation alone does not stop a Java caller
      // from passing null. Failing here keeps getResultKey from returning null later.
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      // The long is autoboxed to a Long, which the getter and getArguments later unbox with a
      // cast.
      this.arguments.put("startTimeMilliseconds", startTimeMilliseconds);
    }

    @NonNull
    public ActionProfileDetailsFragmentToChangeBirthdayDialog setResultKey(@NonNull String resultKey) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      return this;
    }

    @NonNull
    public ActionProfileDetailsFragmentToChangeBirthdayDialog setStartTimeMilliseconds(
        long startTimeMilliseconds) {
      this.arguments.put("startTimeMilliseconds", startTimeMilliseconds);
      return this;
    }

    /**
     * Copies only the keys present in the map, turning each boxed value into the typed Bundle
     * entry that the destination reads under the same name.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("resultKey")) {
        String resultKey = (String) arguments.get("resultKey");
        __result.putString("resultKey", resultKey);
      }
      if (arguments.containsKey("startTimeMilliseconds")) {
        long startTimeMilliseconds = (long) arguments.get("startTimeMilliseconds");
        __result.putLong("startTimeMilliseconds", startTimeMilliseconds);
      }
      return __result;
    }

    /**
     * Resource id of the graph action that leads to the birthday dialog. NavController looks the
     * action up by this id on the current destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_profileDetailsFragment_to_changeBirthdayDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getResultKey() {
      return (String) arguments.get("resultKey");
    }

    @SuppressWarnings("unchecked")
    public long getStartTimeMilliseconds() {
      // Unboxes the stored Long. The constructor stores this key, so a value is present for any
      // instance built through it.
      return (long) arguments.get("startTimeMilliseconds");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileDetailsFragmentToChangeBirthdayDialog that = (ActionProfileDetailsFragmentToChangeBirthdayDialog) object;
      // Key presence is compared before the values, so an instance missing an entry never equals
      // one that has it, even when both getResultKey calls would yield null.
      if (arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
        return false;
      }
      // Null-tolerant string comparison: two nulls match, but a null and a non-null do not.
      if (getResultKey() != null ? !getResultKey().equals(that.getResultKey()) : that.getResultKey() != null) {
        return false;
      }
      if (arguments.containsKey("startTimeMilliseconds") != that.arguments.containsKey("startTimeMilliseconds")) {
        return false;
      }
      if (getStartTimeMilliseconds() != that.getStartTimeMilliseconds()) {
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
      result = 31 * result + (getResultKey() != null ? getResultKey().hashCode() : 0);
      // Folds the 64-bit value into 32 bits by XORing its high and low halves, as Long.hashCode
      // does. For 4294967296 (1L << 32) the halves are 1 and 0, which gives 1.
      result = 31 * result + (int)(getStartTimeMilliseconds() ^ (getStartTimeMilliseconds() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so the text reflects the map at call time, with the action id
      // shown first.
      return "ActionProfileDetailsFragmentToChangeBirthdayDialog(actionId=" + getActionId() + "){"
          + "resultKey=" + getResultKey()
          + ", startTimeMilliseconds=" + getStartTimeMilliseconds()
          + "}";
    }
  }

  public static class ActionProfileDetailsFragmentToConfirmDialogFragment implements NavDirections {
    /**
     * Uses the same keyed-map scheme as the birthday action. Here resultKey may map to null, and
     * that null entry still counts as present.
     */
    public final HashMap arguments = new HashMap();

    public ActionProfileDetailsFragmentToConfirmDialogFragment(@NonNull String description,
        @NonNull String positiveButtonText, @NonNull String negativeButtonText,
        boolean reverseButtons, @Nullable String resultKey) {
      // Each required text is checked just before it is stored. A null later in the list therefore
      // throws after earlier entries were put, but the half-filled object is never returned.
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      if (positiveButtonText == null) {
        throw new IllegalArgumentException("Argument \"positiveButtonText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("positiveButtonText", positiveButtonText);
      if (negativeButtonText == null) {
        throw new IllegalArgumentException("Argument \"negativeButtonText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("negativeButtonText", negativeButtonText);
      this.arguments.put("reverseButtons", reverseButtons);
      // Stored even when null, so getArguments writes a resultKey entry holding null rather than
      // leaving the key out of the Bundle.
      this.arguments.put("resultKey", resultKey);
    }

    @NonNull
    public ActionProfileDetailsFragmentToConfirmDialogFragment setDescription(
        @NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @NonNull
    public ActionProfileDetailsFragmentToConfirmDialogFragment setPositiveButtonText(
        @NonNull String positiveButtonText) {
      if (positiveButtonText == null) {
        throw new IllegalArgumentException("Argument \"positiveButtonText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("positiveButtonText", positiveButtonText);
      return this;
    }

    @NonNull
    public ActionProfileDetailsFragmentToConfirmDialogFragment setNegativeButtonText(
        @NonNull String negativeButtonText) {
      if (negativeButtonText == null) {
        throw new IllegalArgumentException("Argument \"negativeButtonText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("negativeButtonText", negativeButtonText);
      return this;
    }

    @NonNull
    public ActionProfileDetailsFragmentToConfirmDialogFragment setReverseButtons(
        boolean reverseButtons) {
      this.arguments.put("reverseButtons", reverseButtons);
      return this;
    }

    /**
     * Unlike the text setters, this one accepts null and stores it, which keeps the key present.
     */
    @NonNull
    public ActionProfileDetailsFragmentToConfirmDialogFragment setResultKey(
        @Nullable String resultKey) {
      this.arguments.put("resultKey", resultKey);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("description")) {
        String description = (String) arguments.get("description");
        __result.putString("description", description);
      }
      if (arguments.containsKey("positiveButtonText")) {
        String positiveButtonText = (String) arguments.get("positiveButtonText");
        __result.putString("positiveButtonText", positiveButtonText);
      }
      if (arguments.containsKey("negativeButtonText")) {
        String negativeButtonText = (String) arguments.get("negativeButtonText");
        __result.putString("negativeButtonText", negativeButtonText);
      }
      if (arguments.containsKey("reverseButtons")) {
        // Unboxed with a cast from Boolean. The constructor always stores this key, so it is
        // present for constructed instances.
        boolean reverseButtons = (boolean) arguments.get("reverseButtons");
        __result.putBoolean("reverseButtons", reverseButtons);
      }
      if (arguments.containsKey("resultKey")) {
        String resultKey = (String) arguments.get("resultKey");
        __result.putString("resultKey", resultKey);
      }
      return __result;
    }

    /**
     * Id of the graph action from profile details to the confirmation dialog, which NavController
     * uses to resolve the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_profileDetailsFragment_to_confirmDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDescription() {
      return (String) arguments.get("description");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPositiveButtonText() {
      return (String) arguments.get("positiveButtonText");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNegativeButtonText() {
      return (String) arguments.get("negativeButtonText");
    }

    @SuppressWarnings("unchecked")
    public boolean getReverseButtons() {
      return (boolean) arguments.get("reverseButtons");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getResultKey() {
      return (String) arguments.get("resultKey");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileDetailsFragmentToConfirmDialogFragment that = (ActionProfileDetailsFragmentToConfirmDialogFragment) object;
      // Each argument is compared in two steps: first whether the key exists in both maps, then
      // its value. The action id is checked last.
      if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
        return false;
      }
      if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
        return false;
      }
      if (arguments.containsKey("positiveButtonText") != that.arguments.containsKey("positiveButtonText")) {
        return false;
      }
      if (getPositiveButtonText() != null ? !getPositiveButtonText().equals(that.getPositiveButtonText()) : that.getPositiveButtonText() != null) {
        return false;
      }
      if (arguments.containsKey("negativeButtonText") != that.arguments.containsKey("negativeButtonText")) {
        return false;
      }
      if (getNegativeButtonText() != null ? !getNegativeButtonText().equals(that.getNegativeButtonText()) : that.getNegativeButtonText() != null) {
        return false;
      }
      if (arguments.containsKey("reverseButtons") != that.arguments.containsKey("reverseButtons")) {
        return false;
      }
      if (getReverseButtons() != that.getReverseButtons()) {
        return false;
      }
      if (arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
        return false;
      }
      if (getResultKey() != null ? !getResultKey().equals(that.getResultKey()) : that.getResultKey() != null) {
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
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + (getPositiveButtonText() != null ? getPositiveButtonText().hashCode() : 0);
      result = 31 * result + (getNegativeButtonText() != null ? getNegativeButtonText().hashCode() : 0);
      // The boolean contributes 1 for true and 0 for false. Every field is mixed in with the usual
      // multiply-by-31 step, starting from 1.
      result = 31 * result + (getReverseButtons() ? 1 : 0);
      result = 31 * result + (getResultKey() != null ? getResultKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileDetailsFragmentToConfirmDialogFragment(actionId=" + getActionId() + "){"
          + "description=" + getDescription()
          + ", positiveButtonText=" + getPositiveButtonText()
          + ", negativeButtonText=" + getNegativeButtonText()
          + ", reverseButtons=" + getReverseButtons()
          + ", resultKey=" + getResultKey()
          + "}";
    }
  }
}
