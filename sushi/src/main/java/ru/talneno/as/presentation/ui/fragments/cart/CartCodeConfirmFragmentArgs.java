/*
 * Holds the one required int navigation argument, autoRub, in a raw map under that key. fromBundle
 * and fromSavedStateHandle read it and throw IllegalArgumentException when it is absent, while
 * toBundle and toSavedStateHandle write it back out. Builder creates or modifies instances.
 * equals, hashCode and toString look only at autoRub.
 */
package ru.talneno.as.presentation.ui.fragments.cart;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CartCodeConfirmFragmentArgs implements NavArgs {
  /**
   * Values are boxed Integers. getAutoRub, hashCode and toString unbox the value and throw
   * NullPointerException when the key is missing, as in an instance made with the no-argument
   * constructor.
   */
  public final HashMap arguments = new HashMap();

  public CartCodeConfirmFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public CartCodeConfirmFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the passed map, such as the Builder's, do not reach
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CartCodeConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CartCodeConfirmFragmentArgs __result = new CartCodeConfirmFragmentArgs();
    // The helper sets this class's class loader on the bundle before checking for the key.
    if (CartCodeConfirmFragmentArgsBundleHelper.containsKey(CartCodeConfirmFragmentArgs.class, bundle, "autoRub")) {
      int autoRub;
      autoRub = bundle.getInt("autoRub");
      __result.arguments.put("autoRub", autoRub);
    } else {
      throw new IllegalArgumentException("Required argument \"autoRub\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CartCodeConfirmFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CartCodeConfirmFragmentArgs __result = new CartCodeConfirmFragmentArgs();
    if (savedStateHandle.contains("autoRub")) {
      int autoRub;
      // Unboxes the stored Integer, so a null stored under the key throws NullPointerException
      // here.
      autoRub = savedStateHandle.<Integer>get("autoRub");
      __result.arguments.put("autoRub", autoRub);
    } else {
      throw new IllegalArgumentException("Required argument \"autoRub\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getAutoRub() {
    return (int) arguments.get("autoRub");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key yields an empty bundle rather than an exception.
    if (arguments.containsKey("autoRub")) {
      int autoRub = (int) arguments.get("autoRub");
      __result.putInt("autoRub", autoRub);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("autoRub")) {
      int autoRub = (int) arguments.get("autoRub");
      __result.set("autoRub", autoRub);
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
    CartCodeConfirmFragmentArgs that = (CartCodeConfirmFragmentArgs) object;
    // Two instances differ when only one of them holds autoRub.
    if (arguments.containsKey("autoRub") != that.arguments.containsKey("autoRub")) {
      return false;
    }
    if (getAutoRub() != that.getAutoRub()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For example, autoRub 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getAutoRub();
    return result;
  }

  @Override
  public String toString() {
    return "CartCodeConfirmFragmentArgs{"
        + "autoRub=" + getAutoRub()
        + "}";
  }

  /**
   * The Builder keeps its own map, and build copies it, so calling setAutoRub and building again
   * gives a new instance and leaves earlier ones unchanged.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CartCodeConfirmFragmentArgs original) {
      // Starts from the original's entries, including its autoRub, without sharing its map.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int autoRub) {
      this.arguments.put("autoRub", autoRub);
    }

    @NonNull
    public CartCodeConfirmFragmentArgs build() {
      CartCodeConfirmFragmentArgs result = new CartCodeConfirmFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAutoRub(int autoRub) {
      this.arguments.put("autoRub", autoRub);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getAutoRub() {
      return (int) arguments.get("autoRub");
    }
  }
}
