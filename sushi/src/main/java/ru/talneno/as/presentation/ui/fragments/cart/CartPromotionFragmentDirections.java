/*
 * Builds the navigation directions out of the cart promotion step. They are a bare action to the
 * confirmation step, an action to the info dialog carrying a description, and an action to the
 * input-confirm dialog carrying an InputConfirmModel and an int input type. Each action with
 * arguments stores them in a raw HashMap keyed by argument name. Constructors and setters check
 * and fill that map, getArguments copies it into a new Bundle for navigation, and equals, hashCode
 * and toString use those entries plus the action id.
 */
package ru.talneno.as.presentation.ui.fragments.cart;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.R;
import ru.talneno.as.presentation.models.cart.InputConfirmModel;

public class CartPromotionFragmentDirections {
  /**
   * Carries no arguments, so only the action id is needed.
   */
  @NonNull
  public static NavDirections actionCartPromotionFragmentToCartConfirmFragment() {
    return new ActionOnlyNavDirections(R.id.action_cartPromotionFragment_to_cartConfirmFragment);
  }

  /**
   * Shorthand for the constructor; a null description throws IllegalArgumentException.
   */
  @NonNull
  public static ActionCartPromotionFragmentToInfoDialogFragment actionCartPromotionFragmentToInfoDialogFragment(
      @NonNull String description) {
    return new ActionCartPromotionFragmentToInfoDialogFragment(description);
  }

  /**
   * Shorthand for the constructor; only model is null-checked, since inputType is a primitive int
   * and cannot be null.
   */
  @NonNull
  public static ActionCartPromotionFragmentToInputConfirmDialog actionCartPromotionFragmentToInputConfirmDialog(
      @NonNull InputConfirmModel model, int inputType) {
    return new ActionCartPromotionFragmentToInputConfirmDialog(model, inputType);
  }

  public static class ActionCartPromotionFragmentToInfoDialogFragment implements NavDirections {
    /**
     * Holds only the description entry, which the constructor puts and setDescription replaces.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCartPromotionFragmentToInfoDialogFragment(@NonNull String description) {
      // Rejects null at runtime, which the @NonNull annotation alone does not do.
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCartPromotionFragmentToInfoDialogFragment setDescription(
        @NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies the description into a new Bundle under the same key; a caller's changes to that
      // Bundle do not reach arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("description")) {
        String description = (String) arguments.get("description");
        __result.putString("description", description);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cartPromotionFragment_to_infoDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDescription() {
      return (String) arguments.get("description");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCartPromotionFragmentToInfoDialogFragment that = (ActionCartPromotionFragmentToInfoDialogFragment) object;
      if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
        return false;
      }
      // Null-safe comparison of the two descriptions, made after the key-presence check because a
      // missing key and a stored null both read as null.
      if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a null description this gives 31, then 961 plus the action id; a non-null description
      // adds its String hash in place of the 0.
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCartPromotionFragmentToInfoDialogFragment(actionId=" + getActionId() + "){"
          + "description=" + getDescription()
          + "}";
    }
  }

  public static class ActionCartPromotionFragmentToInputConfirmDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCartPromotionFragmentToInputConfirmDialog(@NonNull InputConfirmModel model,
        int inputType) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
      // The int is autoboxed into an Integer when stored; the constructor always puts it, so
      // getInputType has a value to unbox.
      this.arguments.put("inputType", inputType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCartPromotionFragmentToInputConfirmDialog setModel(
        @NonNull InputConfirmModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCartPromotionFragmentToInputConfirmDialog setInputType(int inputType) {
      // No null check is needed, because an int argument cannot be null.
      this.arguments.put("inputType", inputType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        InputConfirmModel model = (InputConfirmModel) arguments.get("model");
        // Stores InputConfirmModel as Parcelable when its class implements Parcelable or the value
        // is null, and as Serializable otherwise. A class implementing neither throws
        // UnsupportedOperationException here, not when the action is built.
        if (Parcelable.class.isAssignableFrom(InputConfirmModel.class) || model == null) {
          __result.putParcelable("model", Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(InputConfirmModel.class)) {
          __result.putSerializable("model", Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(InputConfirmModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("inputType")) {
        // The cast unboxes the stored Integer back to an int for putInt.
        int inputType = (int) arguments.get("inputType");
        __result.putInt("inputType", inputType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cartPromotionFragment_to_inputConfirmDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InputConfirmModel getModel() {
      return (InputConfirmModel) arguments.get("model");
    }

    @SuppressWarnings("unchecked")
    public int getInputType() {
      // Unboxing needs the inputType entry to be present; the constructor puts it, and it stays
      // unless removed from the public map.
      return (int) arguments.get("inputType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCartPromotionFragmentToInputConfirmDialog that = (ActionCartPromotionFragmentToInputConfirmDialog) object;
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
        return false;
      }
      if (arguments.containsKey("inputType") != that.arguments.containsKey("inputType")) {
        return false;
      }
      // Compared with != because both sides are unboxed ints, so no null handling is needed.
      if (getInputType() != that.getInputType()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a null model, input type 3 and action id A give 31, then 964, then 29884 plus A.
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + getInputType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads inputType through getInputType, so the stored value is unboxed here too.
      return "ActionCartPromotionFragmentToInputConfirmDialog(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + ", inputType=" + getInputType()
          + "}";
    }
  }
}
