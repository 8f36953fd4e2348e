/*
 * Builds the navigation moves out of the cart confirmation screen: one static factory per
 * destination, each returning a NavDirections object for NavController.navigate. Each direction
 * keeps its arguments in a map keyed by argument name. The constructor stores every argument, and
 * setters overwrite one entry and return the same object for chaining. getArguments copies the
 * entries into a Bundle under the same keys, and getActionId names the navigation action. equals
 * and hashCode cover the argument values and the action id, so two directions with the same values
 * count as equal.
 */
package ru.talneno.as.presentation.ui.fragments.cart;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.R;
import ru.talneno.as.presentation.models.cart.delivery.StopListInfo;

/**
 * Holds only static factories; each call returns a new direction object, so changing one with its
 * setters leaves others alone.
 */
public class CartConfirmFragmentDirections {
  @NonNull
  public static ActionCartConfirmFragmentToInfoDialogFragment actionCartConfirmFragmentToInfoDialogFragment(
      @NonNull String description) {
    // description is required; a null one throws IllegalArgumentException from the constructor
    // rather than later, at navigation.
    return new ActionCartConfirmFragmentToInfoDialogFragment(description);
  }

  @NonNull
  public static ActionCartConfirmFragmentToStopListDialog actionCartConfirmFragmentToStopListDialog(
      @NonNull String resultKey, @NonNull StopListInfo info) {
    // Both arguments are required; the first null one found throws IllegalArgumentException.
    return new ActionCartConfirmFragmentToStopListDialog(resultKey, info);
  }

  @NonNull
  public static ActionCartConfirmFragmentToAutoRubDialog actionCartConfirmFragmentToAutoRubDialog(
      float balance, float availableCoast) {
    // balance and availableCoast reach the bonus dialog as floats under the keys balance and
    // available_coast.
    return new ActionCartConfirmFragmentToAutoRubDialog(balance, availableCoast);
  }

  @NonNull
  public static ActionCartConfirmFragmentToCartCodeConfirmFragment actionCartConfirmFragmentToCartCodeConfirmFragment(
      int autoRub) {
    // autoRub reaches CartCodeConfirmFragment as args.autoRub, read from the Bundle key autoRub.
    return new ActionCartConfirmFragmentToCartCodeConfirmFragment(autoRub);
  }

  public static class ActionCartConfirmFragmentToInfoDialogFragment implements NavDirections {
    /**
     * Maps argument name to value as plain Objects: primitives are boxed on put and unboxed by the
     * getters, and the unchecked warnings from the raw map are suppressed on each method.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCartConfirmFragmentToInfoDialogFragment(@NonNull String description) {
      // @NonNull is only an annotation and does not stop a Java caller passing null, so the check
      // is made here by hand.
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCartConfirmFragmentToInfoDialogFragment setDescription(
        @NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored value and returns this, so setters can be chained after the factory
      // call.
      this.arguments.put("description", description);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores description, so this branch runs; the check limits the copy
      // to keys the map holds.
      if (arguments.containsKey("description")) {
        String description = (String) arguments.get("description");
        __result.putString("description", description);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id of the navigation action, which NavController.navigate uses to find the destination
      // and its transition.
      return R.id.action_cartConfirmFragment_to_infoDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDescription() {
      // Not null in practice, since the constructor and the setter both reject null before
      // storing.
      return (String) arguments.get("description");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof, so an object of a subclass never equals one of this
      // class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCartConfirmFragmentToInfoDialogFragment that = (ActionCartConfirmFragmentToInfoDialogFragment) object;
      // Two directions are equal when they hold the same keys, their values are equal (null only
      // to null) and their action ids match.
      if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
        return false;
      }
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
      // Multiplies by 31 at each step: the result is 961 plus 31 times the description hash plus
      // the action id.
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCartConfirmFragmentToInfoDialogFragment(actionId=" + getActionId() + "){"
          + "description=" + getDescription()
          + "}";
    }
  }

  public static class ActionCartConfirmFragmentToStopListDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCartConfirmFragmentToStopListDialog(@NonNull String resultKey,
        @NonNull StopListInfo info) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      // resultKey is stored before info is checked; if info is null the constructor throws anyway,
      // so no half-filled object reaches a caller.
      this.arguments.put("resultKey", resultKey);
      if (info == null) {
        throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("info", info);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCartConfirmFragmentToStopListDialog setResultKey(@NonNull String resultKey) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCartConfirmFragmentToStopListDialog setInfo(@NonNull StopListInfo info) {
      // The setter repeats the constructor's null check, so info stays non-null for the life of
      // the object.
      if (info == null) {
        throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("info", info);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("resultKey")) {
        String resultKey = (String) arguments.get("resultKey");
        __result.putString("resultKey", resultKey);
      }
      if (arguments.containsKey("info")) {
        StopListInfo info = (StopListInfo) arguments.get("info");
        // The branch is picked from the declared class, not the instance: Parcelable if
        // StopListInfo implements it or when info is null, then Serializable. A class with neither
        // fails here, when the Bundle is built, not when the direction is created.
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

    @Override
    public int getActionId() {
      return R.id.action_cartConfirmFragment_to_stopListDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getResultKey() {
      return (String) arguments.get("resultKey");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StopListInfo getInfo() {
      return (StopListInfo) arguments.get("info");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCartConfirmFragmentToStopListDialog that = (ActionCartConfirmFragmentToStopListDialog) object;
      if (arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
        return false;
      }
      if (getResultKey() != null ? !getResultKey().equals(that.getResultKey()) : that.getResultKey() != null) {
        return false;
      }
      if (arguments.containsKey("info") != that.arguments.containsKey("info")) {
        return false;
      }
      // info is compared with StopListInfo's own equals, so whether two directions match depends
      // on how that class defines equality.
      if (getInfo() != null ? !getInfo().equals(that.getInfo()) : that.getInfo() != null) {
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
      result = 31 * result + (getResultKey() != null ? getResultKey().hashCode() : 0);
      // Uses StopListInfo's hashCode, which must agree with its equals for the hash of the
      // direction to agree with equals.
      result = 31 * result + (getInfo() != null ? getInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCartConfirmFragmentToStopListDialog(actionId=" + getActionId() + "){"
          + "resultKey=" + getResultKey()
          + ", info=" + getInfo()
          + "}";
    }
  }

  public static class ActionCartConfirmFragmentToAutoRubDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCartConfirmFragmentToAutoRubDialog(float balance, float availableCoast) {
      // Each float is boxed to a Float in the map; the getters unbox it back.
      this.arguments.put("balance", balance);
      this.arguments.put("available_coast", availableCoast);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCartConfirmFragmentToAutoRubDialog setBalance(float balance) {
      this.arguments.put("balance", balance);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCartConfirmFragmentToAutoRubDialog setAvailableCoast(float availableCoast) {
      // Stores under available_coast, the same key the constructor and getArguments use.
      this.arguments.put("available_coast", availableCoast);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("balance")) {
        // Casting the stored Object to float unboxes a Float; only floats are ever put under this
        // key, so the cast holds.
        float balance = (float) arguments.get("balance");
        __result.putFloat("balance", balance);
      }
      if (arguments.containsKey("available_coast")) {
        float availableCoast = (float) arguments.get("available_coast");
        __result.putFloat("available_coast", availableCoast);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cartConfirmFragment_to_autoRubDialog;
    }

    @SuppressWarnings("unchecked")
    public float getBalance() {
      // Unboxes the Float the constructor or setBalance stored; the constructor always stores one,
      // so the entry is never missing.
      return (float) arguments.get("balance");
    }

    @SuppressWarnings("unchecked")
    public float getAvailableCoast() {
      return (float) arguments.get("available_coast");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCartConfirmFragmentToAutoRubDialog that = (ActionCartConfirmFragmentToAutoRubDialog) object;
      if (arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
        return false;
      }
      // Float.compare instead of ==, so NaN matches NaN and 0.0 differs from -0.0, which agrees
      // with floatToIntBits in hashCode.
      if (Float.compare(that.getBalance(), getBalance()) != 0) {
        return false;
      }
      if (arguments.containsKey("available_coast") != that.arguments.containsKey("available_coast")) {
        return false;
      }
      if (Float.compare(that.getAvailableCoast(), getAvailableCoast()) != 0) {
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
      // floatToIntBits turns the float into its raw bits, so floats that Float.compare calls equal
      // give the same hash.
      result = 31 * result + Float.floatToIntBits(getBalance());
      result = 31 * result + Float.floatToIntBits(getAvailableCoast());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCartConfirmFragmentToAutoRubDialog(actionId=" + getActionId() + "){"
          + "balance=" + getBalance()
          + ", availableCoast=" + getAvailableCoast()
          + "}";
    }
  }

  public static class ActionCartConfirmFragmentToCartCodeConfirmFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCartConfirmFragmentToCartCodeConfirmFragment(int autoRub) {
      // The int is boxed to an Integer in the map and unboxed again by getAutoRub and
      // getArguments.
      this.arguments.put("autoRub", autoRub);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCartConfirmFragmentToCartCodeConfirmFragment setAutoRub(int autoRub) {
      this.arguments.put("autoRub", autoRub);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("autoRub")) {
        // Unboxing cast; only ints are stored under autoRub, so it holds.
        int autoRub = (int) arguments.get("autoRub");
        __result.putInt("autoRub", autoRub);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cartConfirmFragment_to_cartCodeConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    public int getAutoRub() {
      return (int) arguments.get("autoRub");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCartConfirmFragmentToCartCodeConfirmFragment that = (ActionCartConfirmFragmentToCartCodeConfirmFragment) object;
      if (arguments.containsKey("autoRub") != that.arguments.containsKey("autoRub")) {
        return false;
      }
      // Plain int comparison after unboxing both values.
      if (getAutoRub() != that.getAutoRub()) {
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
      // Example: autoRub 100 gives 31 times (31 + 100), plus the action id, which is 4061 plus the
      // action id.
      result = 31 * result + getAutoRub();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the argument, for logs and debugging.
      return "ActionCartConfirmFragmentToCartCodeConfirmFragment(actionId=" + getActionId() + "){"
          + "autoRub=" + getAutoRub()
          + "}";
    }
  }
}
