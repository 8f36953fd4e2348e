/*
 * Carries the two arguments of the birthday-change dialog, a non-null result key string and a
 * start time in milliseconds, in a map keyed by argument name. Values enter through fromBundle or
 * fromSavedStateHandle, which reject a missing key or a null result key with
 * IllegalArgumentException, or through the Builder, which takes both values up front. toBundle and
 * toSavedStateHandle write back only the keys that are present. Reading a start time that was
 * never stored throws on unboxing.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChangeBirthdayDialogArgs implements NavArgs {
  /**
   * Public, mutable map; the start time is held boxed as a Long and the result key as a String.
   */
  public final HashMap arguments = new HashMap();

  public ChangeBirthdayDialogArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to argumentsMap, such as
   * further Builder setters, do not alter this object.
   */
  public ChangeBirthdayDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeBirthdayDialogArgs fromBundle(@NonNull Bundle bundle) {
    ChangeBirthdayDialogArgs __result = new ChangeBirthdayDialogArgs();
    bundle.setClassLoader(ChangeBirthdayDialogArgs.class.getClassLoader());
    if (bundle.containsKey("resultKey")) {
      String resultKey;
      resultKey = bundle.getString("resultKey");
      // getString returns null when the key holds null, so presence alone does not satisfy the
      // non-null rule.
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resultKey", resultKey);
    } else {
      throw new IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("startTimeMilliseconds")) {
      long startTimeMilliseconds;
      // The primitive is autoboxed to Long when put, which the getters rely on when casting back.
      startTimeMilliseconds = bundle.getLong("startTimeMilliseconds");
      __result.arguments.put("startTimeMilliseconds", startTimeMilliseconds);
    } else {
      throw new IllegalArgumentException("Required argument \"startTimeMilliseconds\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeBirthdayDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChangeBirthdayDialogArgs __result = new ChangeBirthdayDialogArgs();
    if (savedStateHandle.contains("resultKey")) {
      String resultKey;
      resultKey = savedStateHandle.get("resultKey");
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resultKey", resultKey);
    } else {
      throw new IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("startTimeMilliseconds")) {
      long startTimeMilliseconds;
      // Assigning the untyped result to a long unboxes it, so a key present with a null value
      // throws NullPointerException here instead of IllegalArgumentException.
      startTimeMilliseconds = savedStateHandle.get("startTimeMilliseconds");
      __result.arguments.put("startTimeMilliseconds", startTimeMilliseconds);
    } else {
      throw new IllegalArgumentException("Required argument \"startTimeMilliseconds\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getResultKey() {
    return (String) arguments.get("resultKey");
  }

  @SuppressWarnings("unchecked")
  public long getStartTimeMilliseconds() {
    // Cast and unbox together: if the key is absent, as after the no-argument constructor, get
    // returns null and this throws NullPointerException.
    return (long) arguments.get("startTimeMilliseconds");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are skipped, so an empty instance gives an empty bundle, which fromBundle would
    // then reject.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("resultKey")) {
      String resultKey = (String) arguments.get("resultKey");
      __result.set("resultKey", resultKey);
    }
    if (arguments.containsKey("startTimeMilliseconds")) {
      long startTimeMilliseconds = (long) arguments.get("startTimeMilliseconds");
      __result.set("startTimeMilliseconds", startTimeMilliseconds);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChangeBirthdayDialogArgs that = (ChangeBirthdayDialogArgs) object;
    if (arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
      return false;
    }
    if (getResultKey() != null ? !getResultKey().equals(that.getResultKey()) : that.getResultKey() != null) {
      return false;
    }
    if (arguments.containsKey("startTimeMilliseconds") != that.arguments.containsKey("startTimeMilliseconds")) {
      return false;
    }
    // Primitive comparison; like hashCode it calls the unboxing getter, so both throw when neither
    // instance holds a start time.
    if (getStartTimeMilliseconds() != that.getStartTimeMilliseconds()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getResultKey() != null ? getResultKey().hashCode() : 0);
    // Folds the 64-bit value into 32 bits by xoring its halves: for 5 the high half is 0 so it
    // adds 5, and for (1L << 32) | 5 it adds 5 ^ 1 = 4.
    result = 31 * result + (int) (getStartTimeMilliseconds() ^ (getStartTimeMilliseconds() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ChangeBirthdayDialogArgs{"
        + "resultKey=" + getResultKey()
        + ", startTimeMilliseconds=" + getStartTimeMilliseconds()
        + "}";
  }

  /**
   * Builder over its own map; build hands that map to the copying constructor, so later setter
   * calls do not change arguments already built.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Copies whatever keys the original holds, possibly none, so building from an incomplete
     * instance stays incomplete.
     */
    public Builder(@NonNull ChangeBirthdayDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires both values, so arguments built from this constructor always hold both keys.
     */
    public Builder(@NonNull String resultKey, long startTimeMilliseconds) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      this.arguments.put("startTimeMilliseconds", startTimeMilliseconds);
    }

    @NonNull
    public ChangeBirthdayDialogArgs build() {
      ChangeBirthdayDialogArgs result = new ChangeBirthdayDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setResultKey(@NonNull String resultKey) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      return this;
    }

    @NonNull
    public Builder setStartTimeMilliseconds(long startTimeMilliseconds) {
      this.arguments.put("startTimeMilliseconds", startTimeMilliseconds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getResultKey() {
      return (String) arguments.get("resultKey");
    }

    @SuppressWarnings("unchecked")
    public long getStartTimeMilliseconds() {
      // Throws NullPointerException on unboxing if the builder started from an instance lacking
      // the start time.
      return (long) arguments.get("startTimeMilliseconds");
    }
  }
}
