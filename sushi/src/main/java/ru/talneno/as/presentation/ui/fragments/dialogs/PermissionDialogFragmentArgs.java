/*
 * Holds four required String navigation arguments for a permission dialog, "resultKey",
 * "description", "postiveButton" and "negativeButton", in one untyped HashMap. fromBundle and
 * fromSavedStateHandle read the keys in that order and throw IllegalArgumentException at the first
 * key that is missing or null, so a partly valid source produces no instance. toBundle and
 * toSavedStateHandle write back whichever keys the map holds. The nested Builder rejects null as
 * each value is set, and build passes its map to the copying constructor, so each built instance
 * owns its own map. equals, hashCode and toString go through the typed getters.
 */
package ru.talneno.as.presentation.ui.fragments.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class PermissionDialogFragmentArgs implements NavArgs {
  /**
   * Single store for all four strings; these key strings must match the ones used in every method
   * below and on the Bundle or SavedStateHandle side.
   */
  public final HashMap arguments = new HashMap();

  public PermissionDialogFragmentArgs() {
  }

  public PermissionDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the passed map and the new instance can change independently
    // afterwards.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PermissionDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PermissionDialogFragmentArgs __result = new PermissionDialogFragmentArgs();
    // Sets the class loader on the incoming Bundle before any value is read; the caller's Bundle
    // keeps this loader after the call.
    bundle.setClassLoader(PermissionDialogFragmentArgs.class.getClassLoader());
    // Each key goes through the same two checks: containsKey tells a missing key apart from one
    // stored as null, and each case throws its own message.
    if (bundle.containsKey("resultKey")) {
      String resultKey;
      // getString also returns null when the stored value is not a String, so a wrongly typed
      // value ends in the null-value exception.
      resultKey = bundle.getString("resultKey");
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resultKey", resultKey);
    } else {
      throw new IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      String description;
      description = bundle.getString("description");
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    // The lookup uses the exact key string "postiveButton", so a caller that writes any other
    // spelling gets the missing-argument exception.
    if (bundle.containsKey("postiveButton")) {
      String postiveButton;
      postiveButton = bundle.getString("postiveButton");
      if (postiveButton == null) {
        throw new IllegalArgumentException("Argument \"postiveButton\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postiveButton", postiveButton);
    } else {
      throw new IllegalArgumentException("Required argument \"postiveButton\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("negativeButton")) {
      String negativeButton;
      negativeButton = bundle.getString("negativeButton");
      if (negativeButton == null) {
        throw new IllegalArgumentException("Argument \"negativeButton\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("negativeButton", negativeButton);
    } else {
      throw new IllegalArgumentException("Required argument \"negativeButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PermissionDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PermissionDialogFragmentArgs __result = new PermissionDialogFragmentArgs();
    if (savedStateHandle.contains("resultKey")) {
      String resultKey;
      // SavedStateHandle.get is generic, so the cast to String happens at this assignment; a
      // non-String value fails here with ClassCastException before the null check runs.
      resultKey = savedStateHandle.get("resultKey");
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resultKey", resultKey);
    } else {
      throw new IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue");
    }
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
    if (savedStateHandle.contains("postiveButton")) {
      String postiveButton;
      postiveButton = savedStateHandle.get("postiveButton");
      if (postiveButton == null) {
        throw new IllegalArgumentException("Argument \"postiveButton\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postiveButton", postiveButton);
    } else {
      throw new IllegalArgumentException("Required argument \"postiveButton\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("negativeButton")) {
      String negativeButton;
      negativeButton = savedStateHandle.get("negativeButton");
      if (negativeButton == null) {
        throw new IllegalArgumentException("Argument \"negativeButton\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("negativeButton", negativeButton);
    } else {
      throw new IllegalArgumentException("Required argument \"negativeButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getResultKey() {
    // Returns null when the key is absent, which can happen only for an instance made with the
    // empty constructor or from a map without that key.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each present key is written with putString, and absent keys are skipped, so fromBundle on
    // the result succeeds only if all four were present and non-null.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key by key, but stores the strings in a new SavedStateHandle so it can be
    // read back by fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("resultKey")) {
      String resultKey = (String) arguments.get("resultKey");
      __result.set("resultKey", resultKey);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.set("description", description);
    }
    if (arguments.containsKey("postiveButton")) {
      String postiveButton = (String) arguments.get("postiveButton");
      __result.set("postiveButton", postiveButton);
    }
    if (arguments.containsKey("negativeButton")) {
      String negativeButton = (String) arguments.get("negativeButton");
      __result.set("negativeButton", negativeButton);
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
    PermissionDialogFragmentArgs that = (PermissionDialogFragmentArgs) object;
    // For each key, presence is compared first and then the value, null-safely; the first mismatch
    // ends the comparison.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result expands to 923521 + 29791*h1 + 961*h2 + 31*h3 + h4 for the four string hashes in
    // this order, using int arithmetic that wraps on overflow; an absent key adds 0.
    result = 31 * result + (getResultKey() != null ? getResultKey().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getPostiveButton() != null ? getPostiveButton().hashCode() : 0);
    result = 31 * result + (getNegativeButton() != null ? getNegativeButton().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Concatenation prints "null" for any absent key instead of throwing.
    return "PermissionDialogFragmentArgs{"
        + "resultKey=" + getResultKey()
        + ", description=" + getDescription()
        + ", postiveButton=" + getPostiveButton()
        + ", negativeButton=" + getNegativeButton()
        + "}";
  }

  /**
   * Mutable staging area for the four strings; build copies its map into a new
   * PermissionDialogFragmentArgs.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PermissionDialogFragmentArgs original) {
      // Copies whatever keys the original holds, which may be fewer than four if the original came
      // from a partial map.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String resultKey, @NonNull String description,
        @NonNull String postiveButton, @NonNull String negativeButton) {
      // Values are checked in parameter order, and each is stored before the next is checked, so
      // the first null throws and no Builder is returned.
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

    @NonNull
    public PermissionDialogFragmentArgs build() {
      // Because the constructor copies the map, build can be called repeatedly, and later setter
      // calls do not change instances already built.
      PermissionDialogFragmentArgs result = new PermissionDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setResultKey(@NonNull String resultKey) {
      // Rejecting null here keeps the map free of null values, so a fully populated Builder yields
      // an instance that survives toBundle followed by fromBundle.
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDescription(@NonNull String description) {
      // Same null rule as setResultKey; the value replaces any earlier description.
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPostiveButton(@NonNull String postiveButton) {
      // Stores under "postiveButton", the same key the Bundle and SavedStateHandle methods read
      // and write.
      if (postiveButton == null) {
        throw new IllegalArgumentException("Argument \"postiveButton\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postiveButton", postiveButton);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNegativeButton(@NonNull String negativeButton) {
      // Same null rule as the other setters; returning this lets the setter calls be chained
      // before build.
      if (negativeButton == null) {
        throw new IllegalArgumentException("Argument \"negativeButton\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("negativeButton", negativeButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getResultKey() {
      // Builder getters read the Builder's own map, so they show every setter call made so far and
      // return null for a key that was never set.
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
  }
}
