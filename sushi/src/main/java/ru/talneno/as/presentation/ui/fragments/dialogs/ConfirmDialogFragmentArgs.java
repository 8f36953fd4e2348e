/*
 * Carries the five values a confirmation dialog is opened with (description, positive and negative
 * button texts, a reverseButtons flag and an optional resultKey) in one string-keyed map. The
 * static fromBundle and fromSavedStateHandle read and validate them, throwing
 * IllegalArgumentException on the first required key that is missing or, for the three texts,
 * null. toBundle and toSavedStateHandle write back only the keys present. Getters, equals,
 * hashCode and toString all read the same map. The nested Builder fills a map of its own and
 * copies it into a new instance on build().
 */
package ru.talneno.as.presentation.ui.fragments.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Implements NavArgs so it can be the argument holder of a Navigation destination; no value lives
 * in a typed field, everything goes through arguments.
 */
public class ConfirmDialogFragmentArgs implements NavArgs {
  /**
   * Keyed by the exact argument names used in the Bundle and SavedStateHandle; a key can be
   * absent, which is why toBundle, toSavedStateHandle and equals test containsKey before reading.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, on which the String getters return null and getReverseButtons throws
   * NullPointerException when unboxing, so the factory methods put every key before returning the
   * instance.
   */
  public ConfirmDialogFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later puts into argumentsMap, such as
   * further Builder setter calls, do not reach this object, though the String values themselves
   * are shared.
   */
  @SuppressWarnings("unchecked")
  public ConfirmDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks keys in the fixed order description, positiveButtonText, negativeButtonText,
   * reverseButtons, resultKey and throws on the first problem, so a bundle missing both
   * description and resultKey reports only description. All five keys must be present even though
   * resultKey may hold null.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmDialogFragmentArgs __result = new ConfirmDialogFragmentArgs();
    // Sets the class loader Bundle uses when it unparcels its contents, before the first
    // containsKey makes it read them.
    bundle.setClassLoader(ConfirmDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("description")) {
      String description;
      description = bundle.getString("description");
      // A present key holding null is rejected just like an absent key, so getDescription's
      // @NonNull holds for any instance this method returns.
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("positiveButtonText")) {
      String positiveButtonText;
      positiveButtonText = bundle.getString("positiveButtonText");
      if (positiveButtonText == null) {
        throw new IllegalArgumentException("Argument \"positiveButtonText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("positiveButtonText", positiveButtonText);
    } else {
      throw new IllegalArgumentException("Required argument \"positiveButtonText\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("negativeButtonText")) {
      String negativeButtonText;
      negativeButtonText = bundle.getString("negativeButtonText");
      if (negativeButtonText == null) {
        throw new IllegalArgumentException("Argument \"negativeButtonText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("negativeButtonText", negativeButtonText);
    } else {
      throw new IllegalArgumentException("Required argument \"negativeButtonText\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reverseButtons")) {
      boolean reverseButtons;
      // getBoolean returns false when the stored value is not a boolean, so only the key's
      // presence is checked; a primitive has no null case.
      reverseButtons = bundle.getBoolean("reverseButtons");
      __result.arguments.put("reverseButtons", reverseButtons);
    } else {
      throw new IllegalArgumentException("Required argument \"reverseButtons\" is missing and does not have an android:defaultValue");
    }
    // Unlike the three texts, resultKey is read with no null check: the key must exist but its
    // value may be null, matching the @Nullable getter.
    if (bundle.containsKey("resultKey")) {
      String resultKey;
      resultKey = bundle.getString("resultKey");
      __result.arguments.put("resultKey", resultKey);
    } else {
      throw new IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks, order and exceptions as fromBundle, reading from a SavedStateHandle instead.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmDialogFragmentArgs __result = new ConfirmDialogFragmentArgs();
    if (savedStateHandle.contains("description")) {
      String description;
      description = savedStateHandle.get("description");
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("positiveButtonText")) {
      String positiveButtonText;
      positiveButtonText = savedStateHandle.get("positiveButtonText");
      if (positiveButtonText == null) {
        throw new IllegalArgumentException("Argument \"positiveButtonText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("positiveButtonText", positiveButtonText);
    } else {
      throw new IllegalArgumentException("Required argument \"positiveButtonText\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("negativeButtonText")) {
      String negativeButtonText;
      negativeButtonText = savedStateHandle.get("negativeButtonText");
      if (negativeButtonText == null) {
        throw new IllegalArgumentException("Argument \"negativeButtonText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("negativeButtonText", negativeButtonText);
    } else {
      throw new IllegalArgumentException("Required argument \"negativeButtonText\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("reverseButtons")) {
      boolean reverseButtons;
      // get returns a value typed by inference; assigning it to boolean unboxes, so a stored null
      // throws NullPointerException and a non-Boolean throws ClassCastException, rather than
      // falling back to false as Bundle.getBoolean does.
      reverseButtons = savedStateHandle.get("reverseButtons");
      __result.arguments.put("reverseButtons", reverseButtons);
    } else {
      throw new IllegalArgumentException("Required argument \"reverseButtons\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("resultKey")) {
      String resultKey;
      resultKey = savedStateHandle.get("resultKey");
      __result.arguments.put("resultKey", resultKey);
    } else {
      throw new IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Casts straight from the map; an instance made with the no-argument constructor and never
   * filled returns null here.
   */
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

  /**
   * The cast unboxes a Boolean, so this throws NullPointerException if reverseButtons was never
   * put; fromBundle, fromSavedStateHandle and the five-argument Builder constructor all put it.
   */
  @SuppressWarnings("unchecked")
  public boolean getReverseButtons() {
    return (boolean) arguments.get("reverseButtons");
  }

  /**
   * Returns null both when the key is absent and when it was stored as null; this getter cannot
   * tell the two apart, but equals can.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getResultKey() {
    return (String) arguments.get("resultKey");
  }

  /**
   * Writes only the keys present in the map, so an empty instance yields an empty Bundle; a fully
   * filled instance, null resultKey included, reads back through fromBundle to an equal object
   * because putString stores null under a present key.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
   * Mirrors toBundle into a fresh SavedStateHandle, the form fromSavedStateHandle reads back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.set("description", description);
    }
    if (arguments.containsKey("positiveButtonText")) {
      String positiveButtonText = (String) arguments.get("positiveButtonText");
      __result.set("positiveButtonText", positiveButtonText);
    }
    if (arguments.containsKey("negativeButtonText")) {
      String negativeButtonText = (String) arguments.get("negativeButtonText");
      __result.set("negativeButtonText", negativeButtonText);
    }
    if (arguments.containsKey("reverseButtons")) {
      boolean reverseButtons = (boolean) arguments.get("reverseButtons");
      __result.set("reverseButtons", reverseButtons);
    }
    if (arguments.containsKey("resultKey")) {
      String resultKey = (String) arguments.get("resultKey");
      __result.set("resultKey", resultKey);
    }
    return __result;
  }

  /**
   * Compares key presence before each value, so an instance lacking resultKey differs from one
   * holding resultKey = null even though both getters return null. Strings compare with equals,
   * the flag with ==.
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
    ConfirmDialogFragmentArgs that = (ConfirmDialogFragmentArgs) object;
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
    // Reached only when both or neither contain reverseButtons; if neither does, the unboxing
    // getter throws NullPointerException.
    if (getReverseButtons() != that.getReverseButtons()) {
      return false;
    }
    if (arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
      return false;
    }
    return getResultKey() != null ? getResultKey().equals(that.getResultKey()) : that.getResultKey() == null;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 31 and adds that field's
   * hash, with null strings counting 0 and reverseButtons counting 1 or 0. Key presence is not
   * mixed in, which still agrees with equals because equal objects hold equal values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getPositiveButtonText() != null ? getPositiveButtonText().hashCode() : 0);
    result = 31 * result + (getNegativeButtonText() != null ? getNegativeButtonText().hashCode() : 0);
    result = 31 * result + (getReverseButtons() ? 1 : 0);
    result = 31 * result + (getResultKey() != null ? getResultKey().hashCode() : 0);
    return result;
  }

  /**
   * Reads through the getters, so it throws NullPointerException on an instance missing
   * reverseButtons.
   */
  @Override
  public String toString() {
    return "ConfirmDialogFragmentArgs{"
        + "description=" + getDescription()
        + ", positiveButtonText=" + getPositiveButtonText()
        + ", negativeButtonText=" + getNegativeButtonText()
        + ", reverseButtons=" + getReverseButtons()
        + ", resultKey=" + getResultKey()
        + "}";
  }

  /**
   * Collects values in its own map, checking them as they are set, and copies that map into a new
   * ConfirmDialogFragmentArgs on build(); the builder stays usable, and later changes do not alter
   * objects already built.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters here leave original unchanged while sharing the
     * same String values.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfirmDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts all five keys, so build() after this constructor yields an instance whose getters do
     * not throw; each text is null-checked just before it is stored.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String description, @NonNull String positiveButtonText,
        @NonNull String negativeButtonText, boolean reverseButtons, @Nullable String resultKey) {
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
      this.arguments.put("resultKey", resultKey);
    }

    /**
     * Hands the map to the copying constructor, so each call returns a separate instance.
     */
    @NonNull
    public ConfirmDialogFragmentArgs build() {
      ConfirmDialogFragmentArgs result = new ConfirmDialogFragmentArgs(arguments);
      return result;
    }

    /**
     * A null argument throws before the map is touched, leaving the previous value in place;
     * returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDescription(@NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPositiveButtonText(@NonNull String positiveButtonText) {
      if (positiveButtonText == null) {
        throw new IllegalArgumentException("Argument \"positiveButtonText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("positiveButtonText", positiveButtonText);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setNegativeButtonText(@NonNull String negativeButtonText) {
      if (negativeButtonText == null) {
        throw new IllegalArgumentException("Argument \"negativeButtonText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("negativeButtonText", negativeButtonText);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setReverseButtons(boolean reverseButtons) {
      this.arguments.put("reverseButtons", reverseButtons);
      return this;
    }

    /**
     * Accepts null and stores it under a present key, which equals treats as different from a
     * missing key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setResultKey(@Nullable String resultKey) {
      this.arguments.put("resultKey", resultKey);
      return this;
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

    /**
     * Unboxes like the outer getter, so it throws NullPointerException on a builder copied from an
     * instance that lacks the key.
     */
    @SuppressWarnings("unchecked")
    public boolean getReverseButtons() {
      return (boolean) arguments.get("reverseButtons");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getResultKey() {
      return (String) arguments.get("resultKey");
    }
  }
}
