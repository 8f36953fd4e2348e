/*
 * Holds two optional navigation arguments for the cities screen, isFirstLaunch and selectCityId,
 * in a HashMap and converts them to and from a Bundle and a SavedStateHandle. When a key is
 * absent, both readers put a default in the map, false or null, so their instances always hold
 * both keys. toBundle and toSavedStateHandle write the same defaults for a missing key. The nested
 * Builder starts empty or from a copy of existing args, and its setters return the builder for
 * chaining before build copies the map into a new instance.
 */
package ru.talneno.as.presentation.ui.fragments.cities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CitiesFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public CitiesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public CitiesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CitiesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CitiesFragmentArgs __result = new CitiesFragmentArgs();
    bundle.setClassLoader(CitiesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFirstLaunch")) {
      // getBoolean reads false if the key holds a value of another type.
      boolean isFirstLaunch = bundle.getBoolean("isFirstLaunch");
      __result.arguments.put("isFirstLaunch", isFirstLaunch);
    } else {
      __result.arguments.put("isFirstLaunch", false);
    }
    if (bundle.containsKey("selectCityId")) {
      @Nullable String selectCityId;
      selectCityId = bundle.getString("selectCityId");
      __result.arguments.put("selectCityId", selectCityId);
    } else {
      // Storing null explicitly keeps the key present, so equals sees the same key set for
      // instances read with and without this argument.
      __result.arguments.put("selectCityId", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CitiesFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CitiesFragmentArgs __result = new CitiesFragmentArgs();
    if (savedStateHandle.contains("isFirstLaunch")) {
      boolean isFirstLaunch;
      // The stored object is unboxed here, so a null stored under this key throws
      // NullPointerException.
      isFirstLaunch = savedStateHandle.get("isFirstLaunch");
      __result.arguments.put("isFirstLaunch", isFirstLaunch);
    } else {
      __result.arguments.put("isFirstLaunch", false);
    }
    if (savedStateHandle.contains("selectCityId")) {
      @Nullable String selectCityId;
      selectCityId = savedStateHandle.get("selectCityId");
      __result.arguments.put("selectCityId", selectCityId);
    } else {
      __result.arguments.put("selectCityId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFirstLaunch() {
    // Unboxes the stored value, so the key must be present; instances from either reader always
    // have it, but args built from an empty Builder without setIsFirstLaunch do not, and this then
    // throws NullPointerException.
    return (boolean) arguments.get("isFirstLaunch");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSelectCityId() {
    return (String) arguments.get("selectCityId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFirstLaunch")) {
      boolean isFirstLaunch = (boolean) arguments.get("isFirstLaunch");
      __result.putBoolean("isFirstLaunch", isFirstLaunch);
    } else {
      // A missing key is written as false, the same default the readers apply, so a round trip
      // through fromBundle gives an equal value.
      __result.putBoolean("isFirstLaunch", false);
    }
    if (arguments.containsKey("selectCityId")) {
      @Nullable String selectCityId = (String) arguments.get("selectCityId");
      __result.putString("selectCityId", selectCityId);
    } else {
      // Writing null still creates the key, and fromBundle then reads it back as null.
      __result.putString("selectCityId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFirstLaunch")) {
      boolean isFirstLaunch = (boolean) arguments.get("isFirstLaunch");
      __result.set("isFirstLaunch", isFirstLaunch);
    } else {
      __result.set("isFirstLaunch", false);
    }
    if (arguments.containsKey("selectCityId")) {
      @Nullable String selectCityId = (String) arguments.get("selectCityId");
      __result.set("selectCityId", selectCityId);
    } else {
      __result.set("selectCityId", null);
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
    CitiesFragmentArgs that = (CitiesFragmentArgs) object;
    // Key presence is checked separately from the value, so an instance missing selectCityId
    // differs from one holding an explicit null.
    if (arguments.containsKey("isFirstLaunch") != that.arguments.containsKey("isFirstLaunch")) {
      return false;
    }
    if (getIsFirstLaunch() != that.getIsFirstLaunch()) {
      return false;
    }
    if (arguments.containsKey("selectCityId") != that.arguments.containsKey("selectCityId")) {
      return false;
    }
    // Null-aware string comparison: two nulls are equal, while null and any string are not.
    if (getSelectCityId() != null ? !getSelectCityId().equals(that.getSelectCityId()) : that.getSelectCityId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: isFirstLaunch true with selectCityId null gives 31*1+1 = 32, then 31*32+0 = 992;
    // false with null gives 31*31 = 961.
    result = 31 * result + (getIsFirstLaunch() ? 1 : 0);
    result = 31 * result + (getSelectCityId() != null ? getSelectCityId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "CitiesFragmentArgs{"
        + "isFirstLaunch=" + getIsFirstLaunch()
        + ", selectCityId=" + getSelectCityId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Starts with no keys; unset arguments fall back to their defaults only in toBundle and
     * toSavedStateHandle, not in the getters.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CitiesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CitiesFragmentArgs build() {
      // Copies the map, so later setter calls do not change args already built.
      CitiesFragmentArgs result = new CitiesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFirstLaunch(boolean isFirstLaunch) {
      this.arguments.put("isFirstLaunch", isFirstLaunch);
      return this;
    }

    @NonNull
    public Builder setSelectCityId(@Nullable String selectCityId) {
      this.arguments.put("selectCityId", selectCityId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstLaunch() {
      // Uses the same unboxing as the outer getter, so it throws NullPointerException on an empty
      // builder that never had setIsFirstLaunch called.
      return (boolean) arguments.get("isFirstLaunch");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectCityId() {
      return (String) arguments.get("selectCityId");
    }
  }
}
