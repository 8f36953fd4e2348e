/*
 * Holds the two navigation arguments of a dialog destination, a string result key and a
 * StopListInfo, in one map keyed by argument name. Instances are read from a Bundle or a
 * SavedStateHandle by the static readers, which reject a missing or null value, or are made by the
 * Builder, which checks both values up front. toBundle and toSavedStateHandle write the same keys
 * back. equals, hashCode and toString all read through the two getters, so they agree with
 * whatever the map holds.
 */
package ru.talneno.as.presentation.ui.fragments.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.presentation.models.cart.delivery.StopListInfo;

public class StopListDialogArgs implements NavArgs {
  /**
   * The map is the only state; its keys "resultKey" and "info" are also the Bundle and
   * SavedStateHandle keys, so renaming one means changing every method here at once.
   */
  public final HashMap arguments = new HashMap();

  public StopListDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public StopListDialogArgs(HashMap argumentsMap) {
    // Entries are copied into this object's own map, so later changes to the passed map do not
    // reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StopListDialogArgs fromBundle(@NonNull Bundle bundle) {
    StopListDialogArgs __result = new StopListDialogArgs();
    // Setting this class's loader before any read lets the bundle restore the StopListInfo value,
    // which is an app class.
    bundle.setClassLoader(StopListDialogArgs.class.getClassLoader());
    // Both arguments are required: an absent key and a stored null each throw
    // IllegalArgumentException, so a returned instance always holds both keys with non-null
    // values.
    if (bundle.containsKey("resultKey")) {
      String resultKey;
      resultKey = bundle.getString("resultKey");
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resultKey", resultKey);
    } else {
      throw new IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("info")) {
      StopListInfo info;
      // The test is on the declared class, not on the value; if StopListInfo implemented neither
      // interface, every call would throw here even with the key present.
      if (Parcelable.class.isAssignableFrom(StopListInfo.class) || Serializable.class.isAssignableFrom(StopListInfo.class)) {
        info = (StopListInfo) bundle.get("info");
      } else {
        throw new UnsupportedOperationException(StopListInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (info == null) {
        throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("info", info);
    } else {
      throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StopListDialogArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    StopListDialogArgs __result = new StopListDialogArgs();
    // Same presence and null rules as fromBundle, but without a class loader or type check,
    // because the handle hands back the stored object as it is.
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
    if (savedStateHandle.contains("info")) {
      StopListInfo info;
      info = savedStateHandle.get("info");
      if (info == null) {
        throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("info", info);
    } else {
      throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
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
    StopListDialogArgs that = (StopListDialogArgs) object;
    // A missing key and a key mapped to null both make the getter return null, so presence is
    // compared first to tell them apart.
    if (arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
      return false;
    }
    if (getResultKey() != null ? !getResultKey().equals(that.getResultKey()) : that.getResultKey() != null) {
      return false;
    }
    if (arguments.containsKey("info") != that.arguments.containsKey("info")) {
      return false;
    }
    if (getInfo() != null ? !getInfo().equals(that.getInfo()) : that.getInfo() != null) {
      return false;
    }
    return true;
  }

  /**
   * A cast of whatever sits under "info"; an instance from the no-argument constructor has nothing
   * there, so this returns null.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public StopListInfo getInfo() {
    return (StopListInfo) arguments.get("info");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getResultKey() {
    return (String) arguments.get("resultKey");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each step multiplies by 31 and adds one value's hash, with null counting 0; with both values
    // null the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getResultKey() != null ? getResultKey().hashCode() : 0);
    result = 31 * result + (getInfo() != null ? getInfo().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys absent from the map are left out of the Bundle rather than written as null, so
    // fromBundle on that Bundle would throw for the missing argument.
    if (arguments.containsKey("resultKey")) {
      String resultKey = (String) arguments.get("resultKey");
      __result.putString("resultKey", resultKey);
    }
    if (arguments.containsKey("info")) {
      StopListInfo info = (StopListInfo) arguments.get("info");
      // A null info takes the Parcelable branch whatever the class, and a class implementing both
      // interfaces is stored as Parcelable because that test comes first.
      if (Parcelable.class.isAssignableFrom(StopListInfo.class) || info == null) {
        __result.putParcelable("info", Parcelable.class.cast(info));
      } else if (Serializable.class.isAssignableFrom(StopListInfo.class)) {
        __result.putSerializable("info", Serializable.class.cast(info));
      } else {
        throw new UnsupportedOperationException(StopListInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    if (arguments.containsKey("info")) {
      StopListInfo info = (StopListInfo) arguments.get("info");
      // Same branch order as toBundle, so a value is cast to the same interface in both forms.
      if (Parcelable.class.isAssignableFrom(StopListInfo.class) || info == null) {
        __result.set("info", Parcelable.class.cast(info));
      } else if (Serializable.class.isAssignableFrom(StopListInfo.class)) {
        __result.set("info", Serializable.class.cast(info));
      } else {
        throw new UnsupportedOperationException(StopListInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "StopListDialogArgs{"
        + "resultKey=" + getResultKey()
        + ", info=" + getInfo()
        + "}";
  }

  /**
   * The Builder keeps its own map; build passes it to the constructor, which copies it, so setter
   * calls after build do not change an already built instance.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StopListDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String resultKey, @NonNull StopListInfo info) {
      // A null argument stops construction with IllegalArgumentException before the Builder can be
      // used.
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      if (info == null) {
        throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("info", info);
    }

    @NonNull
    public StopListDialogArgs build() {
      StopListDialogArgs result = new StopListDialogArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public StopListInfo getInfo() {
      return (StopListInfo) arguments.get("info");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getResultKey() {
      return (String) arguments.get("resultKey");
    }

    @NonNull
    public Builder setInfo(@NonNull StopListInfo info) {
      // Setters refuse null, keeping the non-null rule the readers enforce, and return this so
      // calls can be chained.
      if (info == null) {
        throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("info", info);
      return this;
    }

    @NonNull
    public Builder setResultKey(@NonNull String resultKey) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      return this;
    }
  }
}
