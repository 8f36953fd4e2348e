/*
 * Carries the status code screen's required codeActionId string in a raw HashMap under the key
 * "codeActionId", the same key that the change-status dialog's action writes. The static readers
 * take it from a Bundle or SavedStateHandle, the Builder creates it directly, and toBundle and
 * toSavedStateHandle write it back out. The readers reject a missing key, and the readers and the
 * Builder all reject a null value, with IllegalArgumentException; only the no-argument and map
 * constructors skip these checks. Equality, hash and text form depend only on this entry.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChangeStatusCodeFragmentArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ChangeStatusCodeFragmentArgs() {
  }

  public ChangeStatusCodeFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeStatusCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChangeStatusCodeFragmentArgs __result = new ChangeStatusCodeFragmentArgs();
    bundle.setClassLoader(ChangeStatusCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("codeActionId")) {
      String codeActionId;
      // getString yields null both for a null value and for a non-String value, and the check
      // below rejects either case.
      codeActionId = bundle.getString("codeActionId");
      if (codeActionId == null) {
        throw new IllegalArgumentException("Argument \"codeActionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("codeActionId", codeActionId);
    } else {
      throw new IllegalArgumentException("Required argument \"codeActionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeStatusCodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChangeStatusCodeFragmentArgs __result = new ChangeStatusCodeFragmentArgs();
    if (savedStateHandle.contains("codeActionId")) {
      String codeActionId;
      // Here a value that is not a String fails with ClassCastException at this assignment instead
      // of reaching the null check.
      codeActionId = savedStateHandle.get("codeActionId");
      if (codeActionId == null) {
        throw new IllegalArgumentException("Argument \"codeActionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("codeActionId", codeActionId);
    } else {
      throw new IllegalArgumentException("Required argument \"codeActionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCodeActionId() {
    // Returns null only for an instance made with the no-argument constructor, or from a map
    // without the key or with a null value, since every checked path stores a non-null string.
    return (String) arguments.get("codeActionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An empty instance yields an empty Bundle rather than an exception; fromBundle would then
    // reject it as missing.
    if (arguments.containsKey("codeActionId")) {
      String codeActionId = (String) arguments.get("codeActionId");
      __result.putString("codeActionId", codeActionId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("codeActionId")) {
      String codeActionId = (String) arguments.get("codeActionId");
      __result.set("codeActionId", codeActionId);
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
    ChangeStatusCodeFragmentArgs that = (ChangeStatusCodeFragmentArgs) object;
    // Key presence is compared before the values, so an empty instance never equals one that holds
    // a codeActionId.
    if (arguments.containsKey("codeActionId") != that.arguments.containsKey("codeActionId")) {
      return false;
    }
    if (getCodeActionId() != null ? !getCodeActionId().equals(that.getCodeActionId()) : that.getCodeActionId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: a codeActionId of "a" gives 31 * 1 + 97 = 128, and a missing one gives 31.
    result = 31 * result + (getCodeActionId() != null ? getCodeActionId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ChangeStatusCodeFragmentArgs{"
        + "codeActionId=" + getCodeActionId()
        + "}";
  }

  /**
   * Builder that starts from a copy of another instance's map or from a required non-null
   * codeActionId; build copies the map into a new instance, so later setter calls leave built
   * instances unchanged.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChangeStatusCodeFragmentArgs original) {
      // Copies the map without a null check, so whatever value the original holds is taken as is.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String codeActionId) {
      if (codeActionId == null) {
        throw new IllegalArgumentException("Argument \"codeActionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("codeActionId", codeActionId);
    }

    @NonNull
    public ChangeStatusCodeFragmentArgs build() {
      ChangeStatusCodeFragmentArgs result = new ChangeStatusCodeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCodeActionId(@NonNull String codeActionId) {
      if (codeActionId == null) {
        throw new IllegalArgumentException("Argument \"codeActionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("codeActionId", codeActionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCodeActionId() {
      return (String) arguments.get("codeActionId");
    }
  }
}
