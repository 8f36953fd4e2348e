/*
 * Carries the two navigation arguments of an input-confirmation dialog in one untyped HashMap: a
 * non-null InputConfirmModel under "model" and an int under "inputType". fromBundle and
 * fromSavedStateHandle read both keys and throw IllegalArgumentException when either is absent or
 * the model is null. toBundle and toSavedStateHandle write back only the keys the map actually
 * holds. The nested Builder fills or copies its own map and passes it to the copying constructor,
 * and equals, hashCode and toString all read through the typed getters.
 */
package ru.talneno.as.presentation.ui.fragments.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.presentation.models.cart.InputConfirmModel;

@SuppressWarnings("unchecked")
public class InputConfirmDialogArgs implements NavArgs {
  /**
   * Single store for both arguments; these key strings must match the ones every reader and writer
   * in this class uses, and the ones on the Bundle or SavedStateHandle side.
   */
  public final HashMap arguments = new HashMap();

  public InputConfirmDialogArgs() {
  }

  public InputConfirmDialogArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping argumentsMap, so later setter calls on a Builder do
    // not reach an instance it already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static InputConfirmDialogArgs fromBundle(@NonNull Bundle bundle) {
    InputConfirmDialogArgs __result = new InputConfirmDialogArgs();
    // Sets the class loader before reading so the Bundle can restore the InputConfirmModel class;
    // the caller's Bundle keeps this loader afterwards.
    bundle.setClassLoader(InputConfirmDialogArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      // The check is on the class, not the value, so it decides the same way on every call; either
      // interface lets the model be read back.
      if (Parcelable.class.isAssignableFrom(InputConfirmModel.class) || Serializable.class.isAssignableFrom(InputConfirmModel.class)) {
        // bundle.get returns the value in whichever form it was stored, so one cast covers both
        // the Parcelable and the Serializable case.
        InputConfirmModel model = (InputConfirmModel) bundle.get("model");
        if (model == null) {
          throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("model", model);
      } else {
        throw new UnsupportedOperationException(InputConfirmModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    // Presence is checked first because getInt returns 0 for a missing key, which would look the
    // same as a real zero.
    if (bundle.containsKey("inputType")) {
      int inputType = bundle.getInt("inputType");
      __result.arguments.put("inputType", inputType);
    } else {
      throw new IllegalArgumentException("Required argument \"inputType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static InputConfirmDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InputConfirmDialogArgs __result = new InputConfirmDialogArgs();
    if (savedStateHandle.contains("model")) {
      InputConfirmModel model = (InputConfirmModel) savedStateHandle.get("model");
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("model", model);
    } else {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("inputType")) {
      // The value is cast to Integer and then unboxed; the contains check above ensures the key
      // exists.
      int inputType = (Integer) savedStateHandle.get("inputType");
      __result.arguments.put("inputType", inputType);
    } else {
      throw new IllegalArgumentException("Required argument \"inputType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public InputConfirmModel getModel() {
    return (InputConfirmModel) arguments.get("model");
  }

  @SuppressWarnings("unchecked")
  public int getInputType() {
    // Unboxes the stored Integer, so this needs "inputType" in the map, as it is after either
    // factory method or the two-argument Builder constructor.
    return (int) arguments.get("inputType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("model")) {
      InputConfirmModel model = (InputConfirmModel) arguments.get("model");
      // Parcelable is tried first, so a model type implementing both interfaces is written with
      // putParcelable; a null model also takes this branch.
      if (Parcelable.class.isAssignableFrom(InputConfirmModel.class) || model == null) {
        __result.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
      } else if (Serializable.class.isAssignableFrom(InputConfirmModel.class)) {
        __result.putSerializable("model", (Serializable) Serializable.class.cast(model));
      } else {
        throw new UnsupportedOperationException(InputConfirmModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Only keys present in the map are written, so a key missing here is also missing from the
    // Bundle.
    if (arguments.containsKey("inputType")) {
      int inputType = (int) arguments.get("inputType");
      __result.putInt("inputType", inputType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, using the same keys and the same Parcelable-before-Serializable order, but
    // writes into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("model")) {
      InputConfirmModel model = (InputConfirmModel) arguments.get("model");
      if (Parcelable.class.isAssignableFrom(InputConfirmModel.class) || model == null) {
        __result.set("model", (Parcelable) Parcelable.class.cast(model));
      } else if (Serializable.class.isAssignableFrom(InputConfirmModel.class)) {
        __result.set("model", (Serializable) Serializable.class.cast(model));
      } else {
        throw new UnsupportedOperationException(InputConfirmModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("inputType")) {
      int inputType = (int) arguments.get("inputType");
      __result.set("inputType", inputType);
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
    InputConfirmDialogArgs that = (InputConfirmDialogArgs) object;
    // Presence of each key is compared before its value, so an instance that holds a key is not
    // equal to one that lacks it.
    if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
      return false;
    }
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    if (arguments.containsKey("inputType") != that.arguments.containsKey("inputType")) {
      return false;
    }
    // Compares the unboxed ints, so both instances must hold "inputType".
    if (getInputType() != that.getInputType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the fields with the multiplier 31; for example, a model hash of 5 and inputType 2
    // give 31*(31*1+5)+2 = 1118.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    result = 31 * result + getInputType();
    return result;
  }

  @Override
  public String toString() {
    return "InputConfirmDialogArgs{"
        + "model=" + getModel()
        + ", inputType=" + getInputType()
        + "}";
  }

  /**
   * Mutable staging area: values are set on its own map, and build copies that map into a new
   * InputConfirmDialogArgs.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InputConfirmDialogArgs original) {
      // Copies the original's entries so setter calls on this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InputConfirmModel model, int inputType) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
      this.arguments.put("inputType", inputType);
    }

    @NonNull
    public InputConfirmDialogArgs build() {
      InputConfirmDialogArgs result = new InputConfirmDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setModel(@NonNull InputConfirmModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInputType(int inputType) {
      // No range check; any int is accepted and stored boxed.
      this.arguments.put("inputType", inputType);
      return this;
    }

    @NonNull
    public InputConfirmModel getModel() {
      return (InputConfirmModel) arguments.get("model");
    }

    @SuppressWarnings("unchecked")
    public int getInputType() {
      return (int) arguments.get("inputType");
    }
  }
}
