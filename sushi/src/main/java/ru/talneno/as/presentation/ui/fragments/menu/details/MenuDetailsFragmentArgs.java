/*
 * Carries the three navigation arguments of the menu details screen (categoryId, categoryName and
 * loadAllCategories) in one untyped map, and converts them to and from a Bundle or a
 * SavedStateHandle. The static readers throw IllegalArgumentException as soon as any key is
 * absent, so an instance they return holds all three keys. The writers copy back only the keys
 * present in the map. The nested Builder fills the same kind of map, either from all three values
 * or from a copy of another instance. The getters cast entries back to their types, and equals,
 * hashCode and toString are built on those getters.
 */
package ru.talneno.as.presentation.ui.fragments.menu.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MenuDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name: the two category keys map to a String or null and the flag to a
   * Boolean; public and mutable, so callers can change it directly.
   */
  public final HashMap arguments = new HashMap();

  public MenuDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public MenuDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the source map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MenuDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MenuDetailsFragmentArgs __result = new MenuDetailsFragmentArgs();
    // Sets the class loader before reading so any values in the bundle are unmarshalled with the
    // app's classes.
    bundle.setClassLoader(MenuDetailsFragmentArgs.class.getClassLoader());
    // Only an absent key throws; a key present with a null value is accepted, so a bundle holding
    // categoryId=null, categoryName="Rolls" and loadAllCategories=false yields args whose
    // getCategoryId returns null.
    if (bundle.containsKey("categoryId")) {
      String categoryId;
      categoryId = bundle.getString("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("categoryName")) {
      String categoryName;
      categoryName = bundle.getString("categoryName");
      __result.arguments.put("categoryName", categoryName);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("loadAllCategories")) {
      boolean loadAllCategories;
      loadAllCategories = bundle.getBoolean("loadAllCategories");
      __result.arguments.put("loadAllCategories", loadAllCategories);
    } else {
      throw new IllegalArgumentException("Required argument \"loadAllCategories\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means all three keys were found, so every getter on the result can be called.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MenuDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MenuDetailsFragmentArgs __result = new MenuDetailsFragmentArgs();
    // Same key-by-key check as fromBundle, but the values are read from the handle without a class
    // loader step.
    if (savedStateHandle.contains("categoryId")) {
      String categoryId;
      categoryId = savedStateHandle.get("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("categoryName")) {
      String categoryName;
      categoryName = savedStateHandle.get("categoryName");
      __result.arguments.put("categoryName", categoryName);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("loadAllCategories")) {
      boolean loadAllCategories;
      // The value is auto-unboxed, so a present key holding null or a non-Boolean throws
      // NullPointerException or ClassCastException here, not the IllegalArgumentException used for
      // a missing key.
      loadAllCategories = savedStateHandle.get("loadAllCategories");
      __result.arguments.put("loadAllCategories", loadAllCategories);
    } else {
      throw new IllegalArgumentException("Required argument \"loadAllCategories\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCategoryId() {
    return (String) arguments.get("categoryId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCategoryName() {
    return (String) arguments.get("categoryName");
  }

  @SuppressWarnings("unchecked")
  public boolean getLoadAllCategories() {
    // Expects the key to be present, since unboxing the null lookup of a missing key throws
    // NullPointerException; instances from fromBundle, fromSavedStateHandle or the three-value
    // Builder constructor hold it, while the no-argument constructor leaves the map empty.
    return (boolean) arguments.get("loadAllCategories");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are left out rather than written as defaults, so reading the result back with
    // fromBundle throws for any key that was missing here.
    if (arguments.containsKey("categoryId")) {
      String categoryId = (String) arguments.get("categoryId");
      __result.putString("categoryId", categoryId);
    }
    if (arguments.containsKey("categoryName")) {
      String categoryName = (String) arguments.get("categoryName");
      __result.putString("categoryName", categoryName);
    }
    if (arguments.containsKey("loadAllCategories")) {
      boolean loadAllCategories = (boolean) arguments.get("loadAllCategories");
      __result.putBoolean("loadAllCategories", loadAllCategories);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key by key, so fromSavedStateHandle accepts the result exactly when
    // fromBundle would accept the matching bundle.
    if (arguments.containsKey("categoryId")) {
      String categoryId = (String) arguments.get("categoryId");
      __result.set("categoryId", categoryId);
    }
    if (arguments.containsKey("categoryName")) {
      String categoryName = (String) arguments.get("categoryName");
      __result.set("categoryName", categoryName);
    }
    if (arguments.containsKey("loadAllCategories")) {
      boolean loadAllCategories = (boolean) arguments.get("loadAllCategories");
      __result.set("loadAllCategories", loadAllCategories);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MenuDetailsFragmentArgs that = (MenuDetailsFragmentArgs) object;
    // Key presence is compared before values, so an instance lacking categoryId differs from one
    // mapping it to null, though both getters return null.
    if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
      return false;
    }
    if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
      return false;
    }
    if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
      return false;
    }
    if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
      return false;
    }
    if (arguments.containsKey("loadAllCategories") != that.arguments.containsKey("loadAllCategories")) {
      return false;
    }
    if (getLoadAllCategories() != that.getLoadAllCategories()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With both category values null and the flag false, the hash is 31*(31*(31*1+0)+0)+0 = 29791,
    // and 29792 with the flag true; key presence is not hashed, so instances that differ only in
    // presence can share a hash, which the equals contract allows.
    int result = 1;
    result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
    result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
    result = 31 * result + (getLoadAllCategories() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MenuDetailsFragmentArgs{"
        + "categoryId=" + getCategoryId()
        + ", categoryName=" + getCategoryName()
        + ", loadAllCategories=" + getLoadAllCategories()
        + "}";
  }

  /**
   * Mutable staging map for building args; build copies it, so the builder can be changed and
   * reused without altering args it already produced.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String categoryId, @Nullable String categoryName,
        boolean loadAllCategories) {
      // All three keys are set here, so args built from this constructor pass the presence checks
      // in equals and have a value for every getter.
      this.arguments.put("categoryId", categoryId);
      this.arguments.put("categoryName", categoryName);
      this.arguments.put("loadAllCategories", loadAllCategories);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MenuDetailsFragmentArgs original) {
      // Copies the original's entries as they are, so a key absent there stays absent in what this
      // builder builds.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MenuDetailsFragmentArgs build() {
      MenuDetailsFragmentArgs result = new MenuDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCategoryId(@Nullable String categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCategoryName(@Nullable String categoryName) {
      this.arguments.put("categoryName", categoryName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setLoadAllCategories(boolean loadAllCategories) {
      this.arguments.put("loadAllCategories", loadAllCategories);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryName() {
      return (String) arguments.get("categoryName");
    }

    @SuppressWarnings("unchecked")
    public boolean getLoadAllCategories() {
      // Has the same precondition as the outer getter: when the key is absent, unboxing throws
      // NullPointerException.
      return (boolean) arguments.get("loadAllCategories");
    }
  }
}
