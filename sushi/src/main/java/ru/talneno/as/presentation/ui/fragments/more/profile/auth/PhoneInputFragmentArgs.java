/*
 * Holds the phone input screen's one required navigation argument, the isRegistration boolean, in
 * a raw HashMap keyed by argument name. fromBundle and fromSavedStateHandle fill the map from
 * incoming state and throw when the key is missing. toBundle and toSavedStateHandle write the
 * value back only when it is present. The nested Builder keeps its own map, and build copies that
 * map into a new instance.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PhoneInputFragmentArgs implements NavArgs {
  /**
   * An instance from the no-argument constructor holds no key until a factory or a Builder fills
   * it.
   */
  public final HashMap arguments = new HashMap();

  public PhoneInputFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public PhoneInputFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the passed map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhoneInputFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhoneInputFragmentArgs __result = new PhoneInputFragmentArgs();
    bundle.setClassLoader(PhoneInputFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isRegistration")) {
      boolean isRegistration;
      isRegistration = bundle.getBoolean("isRegistration");
      __result.arguments.put("isRegistration", isRegistration);
    } else {
      // The argument has no default value, so a bundle without it is rejected at this point. A
      // bundle written by toBundle from an empty instance is one such case.
      throw new IllegalArgumentException("Required argument \"isRegistration\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhoneInputFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PhoneInputFragmentArgs __result = new PhoneInputFragmentArgs();
    if (savedStateHandle.contains("isRegistration")) {
      boolean isRegistration;
      isRegistration = savedStateHandle.get("isRegistration");
      __result.arguments.put("isRegistration", isRegistration);
    } else {
      throw new IllegalArgumentException("Required argument \"isRegistration\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsRegistration() {
    // The key must be present. On an empty instance, get returns null and unboxing it to boolean
    // throws NullPointerException.
    return (boolean) arguments.get("isRegistration");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key writes nothing, and fromBundle would then reject the resulting bundle.
    if (arguments.containsKey("isRegistration")) {
      boolean isRegistration = (boolean) arguments.get("isRegistration");
      __result.putBoolean("isRegistration", isRegistration);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isRegistration")) {
      boolean isRegistration = (boolean) arguments.get("isRegistration");
      __result.set("isRegistration", isRegistration);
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
    PhoneInputFragmentArgs that = (PhoneInputFragmentArgs) object;
    // An instance holding the key never equals one without it.
    if (arguments.containsKey("isRegistration") != that.arguments.containsKey("isRegistration")) {
      return false;
    }
    if (getIsRegistration() != that.getIsRegistration()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true gives 31 * 1 + 1 = 32 and false gives 31, so equal args share a hash.
    result = 31 * result + (getIsRegistration() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhoneInputFragmentArgs{"
        + "isRegistration=" + getIsRegistration()
        + "}";
  }

  /**
   * The required value is set from the start, so build yields a complete instance.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(boolean isRegistration) {
      this.arguments.put("isRegistration", isRegistration);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PhoneInputFragmentArgs original) {
      // Copies the original's entries, so edits to the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PhoneInputFragmentArgs build() {
      PhoneInputFragmentArgs result = new PhoneInputFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsRegistration(boolean isRegistration) {
      this.arguments.put("isRegistration", isRegistration);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegistration() {
      return (boolean) arguments.get("isRegistration");
    }
  }
}
