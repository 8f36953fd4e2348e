/*
 * Holds the one required "phones" string array for a navigation destination, kept under the key
 * "phones" in a single untyped HashMap that every accessor reads. Callers get an instance in one
 * of two ways. They can read it from a Bundle or SavedStateHandle, where a missing key or a null
 * value throws IllegalArgumentException. Or they can use the nested Builder, which rejects null
 * before storing. toBundle and toSavedStateHandle write the same key back out, so the value can be
 * sent on under the name the readers look for.
 */
package ru.talneno.as.presentation.ui.fragments.contacts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class BottomPhonesFragmentArgs implements NavArgs {
  /**
   * Backing store for every argument. Because the map is raw, the getter casts are unchecked, and
   * an instance made with the no-arg constructor has no entry, so getPhones returns null for it.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public BottomPhonesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public BottomPhonesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later puts into the caller's map, such as further Builder setters, do
    // not reach this object; the arrays themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomPhonesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BottomPhonesFragmentArgs __result = new BottomPhonesFragmentArgs();
    // Sets this class's loader on the bundle before any value is read, which Bundle uses if it has
    // to unparcel its contents.
    bundle.setClassLoader(BottomPhonesFragmentArgs.class.getClassLoader());
    // The key must be present. A missing key and a key mapped to null both raise
    // IllegalArgumentException, but with different messages.
    if (bundle.containsKey("phones")) {
      String[] phones;
      phones = bundle.getStringArray("phones");
      if (null == phones) {
        throw new IllegalArgumentException("Argument \"phones\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phones", phones);
    } else {
      throw new IllegalArgumentException("Required argument \"phones\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomPhonesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BottomPhonesFragmentArgs __result = new BottomPhonesFragmentArgs();
    // Same steps as fromBundle but with no class loader. The generic get is unchecked, so a
    // non-array value stored under "phones" fails with ClassCastException at this assignment.
    if (savedStateHandle.contains("phones")) {
      String[] phones;
      phones = savedStateHandle.get("phones");
      if (null == phones) {
        throw new IllegalArgumentException("Argument \"phones\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phones", phones);
    } else {
      throw new IllegalArgumentException("Required argument \"phones\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getPhones() {
    return (String[]) arguments.get("phones");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so an instance from the no-arg constructor yields
    // an empty bundle that fromBundle would reject.
    if (arguments.containsKey("phones")) {
      String[] phones = (String[]) arguments.get("phones");
      __result.putStringArray("phones", phones);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("phones")) {
      String[] phones = (String[]) arguments.get("phones");
      __result.set("phones", phones);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BottomPhonesFragmentArgs that = (BottomPhonesFragmentArgs) object;
    // Key presence is compared first, so a missing entry and an entry holding null are not treated
    // as equal.
    if (arguments.containsKey("phones") != that.arguments.containsKey("phones")) {
      return false;
    }
    if (getPhones() != null ? !getPhones().equals(that.getPhones()) : that.getPhones() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the array contents. For a null array Arrays.hashCode gives 0, so the result is 31 * 1
    // + 0 = 31.
    result = 31 * result + Arrays.hashCode(getPhones());
    return result;
  }

  @Override
  public String toString() {
    return "BottomPhonesFragmentArgs{"
        + "phones=" + getPhones()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Requires the array up front, so a Builder made this way already holds the one mandatory
     * entry.
     */
    public Builder(@NonNull String[] phones) {
      if (phones == null) {
        throw new IllegalArgumentException("Argument \"phones\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phones", phones);
    }

    /**
     * Starts from another instance's entries, copied into this builder's own map, so later setters
     * leave the original unchanged.
     */
    public Builder(@NonNull BottomPhonesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BottomPhonesFragmentArgs build() {
      // Each build hands its map to a constructor that copies it, so the builder can be reused
      // without altering objects it already returned.
      BottomPhonesFragmentArgs result = new BottomPhonesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPhones(@NonNull String[] phones) {
      if (phones == null) {
        throw new IllegalArgumentException("Argument \"phones\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phones", phones);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getPhones() {
      return (String[]) arguments.get("phones");
    }
  }
}
