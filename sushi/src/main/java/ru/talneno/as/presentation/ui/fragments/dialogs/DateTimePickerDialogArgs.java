/*
 * Carries a date-time picker dialog's arguments in one string-keyed map: a non-null resultKey and
 * three millisecond values for the start, minimum and maximum time. fromBundle and
 * fromSavedStateHandle require all four keys and reject a null resultKey, throwing
 * IllegalArgumentException on the first failure. toBundle and toSavedStateHandle write back
 * whichever keys are present. Getters, equals, hashCode and toString read that map, and the nested
 * Builder fills a map of its own that build() copies into a new instance. The three times are
 * stored as given, with no range check among them.
 */
package ru.talneno.as.presentation.ui.fragments.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DateTimePickerDialogArgs implements NavArgs {
  /**
   * Keys match the Bundle and SavedStateHandle argument names; the three times are stored boxed as
   * Long.
   */
  public final HashMap arguments = new HashMap();

  /**
   * With an empty map, getResultKey returns null and each long getter throws NullPointerException
   * on unboxing, until the keys are put.
   */
  public DateTimePickerDialogArgs() {
  }

  /**
   * Copies the entries, so the Builder that passed argumentsMap can keep changing without
   * affecting this instance.
   */
  @SuppressWarnings("unchecked")
  public DateTimePickerDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Validates in the order resultKey, startTimeMilliseconds, minTimeMilliseconds,
   * maxTimeMilliseconds and stops at the first failure, so only that key is named in the
   * exception.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static DateTimePickerDialogArgs fromBundle(@NonNull Bundle bundle) {
    DateTimePickerDialogArgs __result = new DateTimePickerDialogArgs();
    // Sets the class loader Bundle uses when it unparcels its contents, before the first read.
    bundle.setClassLoader(DateTimePickerDialogArgs.class.getClassLoader());
    if (bundle.containsKey("resultKey")) {
      String resultKey;
      resultKey = bundle.getString("resultKey");
      // Unlike the resultKey of ConfirmDialogFragmentArgs, this one must be non-null, so a present
      // key holding null is rejected.
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resultKey", resultKey);
    } else {
      throw new IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("startTimeMilliseconds")) {
      long startTimeMilliseconds;
      // getLong returns 0 when the key holds a value of another type, so a wrongly typed entry
      // reads as 0 rather than failing; only presence is checked.
      startTimeMilliseconds = bundle.getLong("startTimeMilliseconds");
      __result.arguments.put("startTimeMilliseconds", startTimeMilliseconds);
    } else {
      throw new IllegalArgumentException("Required argument \"startTimeMilliseconds\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("minTimeMilliseconds")) {
      long minTimeMilliseconds;
      minTimeMilliseconds = bundle.getLong("minTimeMilliseconds");
      __result.arguments.put("minTimeMilliseconds", minTimeMilliseconds);
    } else {
      throw new IllegalArgumentException("Required argument \"minTimeMilliseconds\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("maxTimeMilliseconds")) {
      long maxTimeMilliseconds;
      maxTimeMilliseconds = bundle.getLong("maxTimeMilliseconds");
      __result.arguments.put("maxTimeMilliseconds", maxTimeMilliseconds);
    } else {
      throw new IllegalArgumentException("Required argument \"maxTimeMilliseconds\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same order, checks and exceptions as fromBundle, reading from a SavedStateHandle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static DateTimePickerDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DateTimePickerDialogArgs __result = new DateTimePickerDialogArgs();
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
      // Assigning the inferred get result to long unboxes, so a null value throws
      // NullPointerException and a value stored as another type, such as Integer, throws
      // ClassCastException.
      startTimeMilliseconds = savedStateHandle.get("startTimeMilliseconds");
      __result.arguments.put("startTimeMilliseconds", startTimeMilliseconds);
    } else {
      throw new IllegalArgumentException("Required argument \"startTimeMilliseconds\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("minTimeMilliseconds")) {
      long minTimeMilliseconds;
      minTimeMilliseconds = savedStateHandle.get("minTimeMilliseconds");
      __result.arguments.put("minTimeMilliseconds", minTimeMilliseconds);
    } else {
      throw new IllegalArgumentException("Required argument \"minTimeMilliseconds\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("maxTimeMilliseconds")) {
      long maxTimeMilliseconds;
      maxTimeMilliseconds = savedStateHandle.get("maxTimeMilliseconds");
      __result.arguments.put("maxTimeMilliseconds", maxTimeMilliseconds);
    } else {
      throw new IllegalArgumentException("Required argument \"maxTimeMilliseconds\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Null only when the key is absent, since every path here that puts resultKey rejects null
   * first.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getResultKey() {
    return (String) arguments.get("resultKey");
  }

  /**
   * Unboxes the stored Long, so it throws NullPointerException when the key is absent.
   */
  @SuppressWarnings("unchecked")
  public long getStartTimeMilliseconds() {
    return (long) arguments.get("startTimeMilliseconds");
  }

  @SuppressWarnings("unchecked")
  public long getMinTimeMilliseconds() {
    return (long) arguments.get("minTimeMilliseconds");
  }

  @SuppressWarnings("unchecked")
  public long getMaxTimeMilliseconds() {
    return (long) arguments.get("maxTimeMilliseconds");
  }

  /**
   * Writes only present keys; a fully filled instance reads back through fromBundle to an equal
   * object because each value keeps its type.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("resultKey")) {
      String resultKey = (String) arguments.get("resultKey");
      __result.putString("resultKey", resultKey);
    }
    if (arguments.containsKey("startTimeMilliseconds")) {
      long startTimeMilliseconds = (long) arguments.get("startTimeMilliseconds");
      __result.putLong("startTimeMilliseconds", startTimeMilliseconds);
    }
    if (arguments.containsKey("minTimeMilliseconds")) {
      long minTimeMilliseconds = (long) arguments.get("minTimeMilliseconds");
      __result.putLong("minTimeMilliseconds", minTimeMilliseconds);
    }
    if (arguments.containsKey("maxTimeMilliseconds")) {
      long maxTimeMilliseconds = (long) arguments.get("maxTimeMilliseconds");
      __result.putLong("maxTimeMilliseconds", maxTimeMilliseconds);
    }
    return __result;
  }

  /**
   * Same as toBundle but into a fresh SavedStateHandle, the form fromSavedStateHandle reads.
   */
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
    if (arguments.containsKey("minTimeMilliseconds")) {
      long minTimeMilliseconds = (long) arguments.get("minTimeMilliseconds");
      __result.set("minTimeMilliseconds", minTimeMilliseconds);
    }
    if (arguments.containsKey("maxTimeMilliseconds")) {
      long maxTimeMilliseconds = (long) arguments.get("maxTimeMilliseconds");
      __result.set("maxTimeMilliseconds", maxTimeMilliseconds);
    }
    return __result;
  }

  /**
   * Checks key presence and then value for each field in order. Longs compare with ==, and when
   * neither object holds a time key, that key's getter throws NullPointerException.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DateTimePickerDialogArgs that = (DateTimePickerDialogArgs) object;
    if (arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
      return false;
    }
    if (getResultKey() != null ? !getResultKey().equals(that.getResultKey()) : that.getResultKey() != null) {
      return false;
    }
    if (arguments.containsKey("startTimeMilliseconds") != that.arguments.containsKey("startTimeMilliseconds")) {
      return false;
    }
    if (getStartTimeMilliseconds() != that.getStartTimeMilliseconds()) {
      return false;
    }
    if (arguments.containsKey("minTimeMilliseconds") != that.arguments.containsKey("minTimeMilliseconds")) {
      return false;
    }
    if (getMinTimeMilliseconds() != that.getMinTimeMilliseconds()) {
      return false;
    }
    if (arguments.containsKey("maxTimeMilliseconds") != that.arguments.containsKey("maxTimeMilliseconds")) {
      return false;
    }
    return getMaxTimeMilliseconds() == that.getMaxTimeMilliseconds();
  }

  /**
   * Starts at 1 and, for each field in order, multiplies by 31 and adds its hash; key presence is
   * not mixed in, which agrees with equals.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getResultKey() != null ? getResultKey().hashCode() : 0);
    // Folds each long into an int the way Long.hashCode does, XORing the high 32 bits into the low
    // ones and truncating. For example, 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296,
    // whose low 32 bits are 0, so it adds the same as 0 does.
    result = 31 * result + (int) (getStartTimeMilliseconds() ^ (getStartTimeMilliseconds() >>> 32));
    result = 31 * result + (int) (getMinTimeMilliseconds() ^ (getMinTimeMilliseconds() >>> 32));
    result = 31 * result + (int) (getMaxTimeMilliseconds() ^ (getMaxTimeMilliseconds() >>> 32));
    return result;
  }

  /**
   * Uses the getters, so it throws NullPointerException on an instance missing any time key.
   */
  @Override
  public String toString() {
    return "DateTimePickerDialogArgs{"
        + "resultKey=" + getResultKey()
        + ", startTimeMilliseconds=" + getStartTimeMilliseconds()
        + ", minTimeMilliseconds=" + getMinTimeMilliseconds()
        + ", maxTimeMilliseconds=" + getMaxTimeMilliseconds()
        + "}";
  }

  /**
   * Accumulates the four values and copies them into a new DateTimePickerDialogArgs on each
   * build(); the builder keeps its map and can be reused.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DateTimePickerDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks only resultKey for null; the longs are boxed and stored as given, so after this
     * constructor every getter returns without throwing.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String resultKey, long startTimeMilliseconds, long minTimeMilliseconds,
        long maxTimeMilliseconds) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      this.arguments.put("startTimeMilliseconds", startTimeMilliseconds);
      this.arguments.put("minTimeMilliseconds", minTimeMilliseconds);
      this.arguments.put("maxTimeMilliseconds", maxTimeMilliseconds);
    }

    @NonNull
    public DateTimePickerDialogArgs build() {
      DateTimePickerDialogArgs result = new DateTimePickerDialogArgs(arguments);
      return result;
    }

    /**
     * Throws on null before storing, so resultKey never holds null inside this map.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setResultKey(@NonNull String resultKey) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      return this;
    }

    /**
     * Stores the value with no check against the minimum or maximum; returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setStartTimeMilliseconds(long startTimeMilliseconds) {
      this.arguments.put("startTimeMilliseconds", startTimeMilliseconds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMinTimeMilliseconds(long minTimeMilliseconds) {
      this.arguments.put("minTimeMilliseconds", minTimeMilliseconds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMaxTimeMilliseconds(long maxTimeMilliseconds) {
      this.arguments.put("maxTimeMilliseconds", maxTimeMilliseconds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getResultKey() {
      return (String) arguments.get("resultKey");
    }

    /**
     * Unboxes, so it throws NullPointerException on a builder copied from an instance lacking the
     * key.
     */
    @SuppressWarnings("unchecked")
    public long getStartTimeMilliseconds() {
      return (long) arguments.get("startTimeMilliseconds");
    }

    @SuppressWarnings("unchecked")
    public long getMinTimeMilliseconds() {
      return (long) arguments.get("minTimeMilliseconds");
    }

    @SuppressWarnings("unchecked")
    public long getMaxTimeMilliseconds() {
      return (long) arguments.get("maxTimeMilliseconds");
    }
  }
}
