/*
 * Builds the navigation requests that leave the delivery screen. Each outgoing action has a static
 * factory that returns either an action-only request or a typed holder that keeps its arguments in
 * a map. Each holder rejects null for non-null arguments in its constructor and setters and fills
 * the map under fixed key strings. The map becomes a Bundle only when the navigation library calls
 * getArguments. getActionId supplies the graph action ID, and equals, hashCode and toString work
 * from the argument values plus that ID; setters return the holder, so changes can be chained
 * after the factory call.
 */
package ru.talneno.as.presentation.ui.fragments.cart.delivery;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import ru.talneno.as.R;
import ru.talneno.as.data.entities.remote.response.cart.OrderPeriodsDayResponse;
import ru.talneno.as.presentation.models.args.ChangeDialogArgs;
import ru.talneno.as.presentation.models.profile.RecyclerAddressModel;

@SuppressWarnings("unused")
public class DeliveryFragmentDirections {
  /**
   * Factory for the day-picking sheet; the periods array is stored by reference, and the holder's
   * constructor throws IllegalArgumentException for null.
   */
  @NonNull
  public static ActionDeliveryFragmentToBottomDeliveryDayFragment actionDeliveryFragmentToBottomDeliveryDayFragment(
      @NonNull OrderPeriodsDayResponse[] periods) {
    return new ActionDeliveryFragmentToBottomDeliveryDayFragment(periods);
  }

  /**
   * This action carries no arguments, so an ActionOnlyNavDirections holding just the action ID is
   * enough; its getArguments yields an empty Bundle.
   */
  @NonNull
  public static NavDirections actionDeliveryFragmentToCartPromotionFragment() {
    return new ActionOnlyNavDirections(R.id.action_deliveryFragment_to_cartPromotionFragment);
  }

  @NonNull
  public static ActionDeliveryFragmentToChangeDialog actionDeliveryFragmentToChangeDialog(
      @NonNull ChangeDialogArgs args) {
    return new ActionDeliveryFragmentToChangeDialog(args);
  }

  /**
   * The three times are raw millisecond longs with no range check; nothing here compares start
   * against min or max, so any ordering is passed through unchanged.
   */
  @NonNull
  public static ActionDeliveryFragmentToDateTimePickerDialog actionDeliveryFragmentToDateTimePickerDialog(
      @NonNull String resultKey, long startTimeMilliseconds, long minTimeMilliseconds,
      long maxTimeMilliseconds) {
    return new ActionDeliveryFragmentToDateTimePickerDialog(resultKey, startTimeMilliseconds, minTimeMilliseconds, maxTimeMilliseconds);
  }

  @NonNull
  public static ActionDeliveryFragmentToInfoDialogFragment actionDeliveryFragmentToInfoDialogFragment(
      @NonNull String description) {
    return new ActionDeliveryFragmentToInfoDialogFragment(description);
  }

  /**
   * Unlike resultKey, address is not checked: a null is stored under its key and later written
   * into the Bundle as an explicit null entry.
   */
  @NonNull
  public static ActionDeliveryFragmentToOrderAddressFragment actionDeliveryFragmentToOrderAddressFragment(
      @NonNull String resultKey, boolean isAuthorized, @Nullable RecyclerAddressModel address) {
    return new ActionDeliveryFragmentToOrderAddressFragment(resultKey, isAuthorized, address);
  }

  /**
   * Request for the delivery-day sheet, carrying one OrderPeriodsDayResponse array under the key
   * "periods".
   */
  public static class ActionDeliveryFragmentToBottomDeliveryDayFragment implements NavDirections {
    /**
     * Untyped map from argument key to value; it is public, so values written here directly skip
     * the null checks in the constructor and setters, and getArguments copies only the keys
     * present.
     */
    public final HashMap arguments = new HashMap();

    public ActionDeliveryFragmentToBottomDeliveryDayFragment(@NonNull OrderPeriodsDayResponse[] periods) {
      if (periods == null) {
        throw new IllegalArgumentException("Argument \"periods\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("periods", periods);
    }

    /**
     * Replaces the stored array after construction under the same null rule as the constructor,
     * returning this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDeliveryFragmentToBottomDeliveryDayFragment setPeriods(
        @NonNull OrderPeriodsDayResponse[] periods) {
      if (periods == null) {
        throw new IllegalArgumentException("Argument \"periods\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("periods", periods);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so setter calls made before navigation are reflected
      // when the navigation library reads the arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("periods")) {
        OrderPeriodsDayResponse[] periods = (OrderPeriodsDayResponse[]) arguments.get("periods");
        // putParcelableArray takes the typed array directly, which requires
        // OrderPeriodsDayResponse to be Parcelable.
        __result.putParcelableArray("periods", periods);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Graph action this request triggers; it is also compared last in equals and added last in
      // hashCode.
      return R.id.action_deliveryFragment_to_bottomDeliveryDayFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderPeriodsDayResponse[] getPeriods() {
      // The cast only checks the type; if the key were removed from the public map, the map lookup
      // returns null here.
      return (OrderPeriodsDayResponse[]) arguments.get("periods");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeliveryFragmentToBottomDeliveryDayFragment that = (ActionDeliveryFragmentToBottomDeliveryDayFragment) object;
      // Key presence is compared first, so a holder whose map lacks "periods" differs from one
      // that stores null under it.
      if (arguments.containsKey("periods") != that.arguments.containsKey("periods")) {
        return false;
      }
      // Arrays use Object.equals, which is reference identity, so two holders built from separate
      // arrays with equal contents do not match here.
      if (getPeriods() != null ? !getPeriods().equals(that.getPeriods()) : that.getPeriods() != null) {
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
      // Arrays.hashCode hashes by element contents and gives 0 for null; for one element with hash
      // h and action ID a, this step gives 62 + h, and the final result is 31*(62 + h) + a.
      result = 31 * result + Arrays.hashCode(getPeriods());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating an array prints its type and identity hash, not its elements.
      return "ActionDeliveryFragmentToBottomDeliveryDayFragment(actionId=" + getActionId() + "){"
          + "periods=" + getPeriods()
          + "}";
    }
  }

  /**
   * Request for the change dialog, carrying a single ChangeDialogArgs object under the key "args".
   */
  public static class ActionDeliveryFragmentToChangeDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionDeliveryFragmentToChangeDialog(@NonNull ChangeDialogArgs args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDeliveryFragmentToChangeDialog setArgs(@NonNull ChangeDialogArgs args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("args")) {
        ChangeDialogArgs args = (ChangeDialogArgs) arguments.get("args");
        // The branch depends on the declared type ChangeDialogArgs, not on the runtime object. A
        // Parcelable type is written with putParcelable, or else a Serializable type with
        // putSerializable. A null value always takes the putParcelable path, which stores null
        // under the key.
        if (Parcelable.class.isAssignableFrom(ChangeDialogArgs.class) || args == null) {
          __result.putParcelable("args", Parcelable.class.cast(args));
        } else if (Serializable.class.isAssignableFrom(ChangeDialogArgs.class)) {
          __result.putSerializable("args", Serializable.class.cast(args));
        } else {
          // Reached only for a non-null value whose type is neither Parcelable nor Serializable;
          // the exception surfaces when the arguments are read, not at construction.
          throw new UnsupportedOperationException(ChangeDialogArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_deliveryFragment_to_changeDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChangeDialogArgs getArgs() {
      return (ChangeDialogArgs) arguments.get("args");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeliveryFragmentToChangeDialog that = (ActionDeliveryFragmentToChangeDialog) object;
      if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
        return false;
      }
      // Null-safe comparison that delegates to ChangeDialogArgs.equals, so equality follows
      // however that class defines it.
      if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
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
      // A null args contributes 0; for args hash h and action ID a, the result is 31*(31 + h) + a.
      result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeliveryFragmentToChangeDialog(actionId=" + getActionId() + "){"
          + "args=" + getArgs()
          + "}";
    }
  }

  /**
   * Request for the date-time picker, carrying a result key and three millisecond instants; the
   * primitive longs are autoboxed to Long when stored in the map.
   */
  public static class ActionDeliveryFragmentToDateTimePickerDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * All four keys are put here, so a holder built this way has every key present and the long
     * getters can unbox without meeting null.
     */
    public ActionDeliveryFragmentToDateTimePickerDialog(@NonNull String resultKey,
        long startTimeMilliseconds, long minTimeMilliseconds, long maxTimeMilliseconds) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      this.arguments.put("startTimeMilliseconds", startTimeMilliseconds);
      this.arguments.put("minTimeMilliseconds", minTimeMilliseconds);
      this.arguments.put("maxTimeMilliseconds", maxTimeMilliseconds);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDeliveryFragmentToDateTimePickerDialog setResultKey(@NonNull String resultKey) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      return this;
    }

    /**
     * The time setters take primitives and need no null check; each overwrites its own key and
     * returns this.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDeliveryFragmentToDateTimePickerDialog setStartTimeMilliseconds(
        long startTimeMilliseconds) {
      this.arguments.put("startTimeMilliseconds", startTimeMilliseconds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDeliveryFragmentToDateTimePickerDialog setMinTimeMilliseconds(
        long minTimeMilliseconds) {
      this.arguments.put("minTimeMilliseconds", minTimeMilliseconds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDeliveryFragmentToDateTimePickerDialog setMaxTimeMilliseconds(
        long maxTimeMilliseconds) {
      this.arguments.put("maxTimeMilliseconds", maxTimeMilliseconds);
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
      if (arguments.containsKey("startTimeMilliseconds")) {
        // Casting the Object to long unboxes the stored Long, so a null stored under this key
        // through the public map would throw NullPointerException here.
        long startTimeMilliseconds = (long) arguments.get("startTimeMilliseconds");
        __result.putLong("startTimeMilliseconds", startTimeMilliseconds);
      }
      if (arguments.containsKey("minTimeMilliseconds")) {
        long minTimeMilliseconds = (long) arguments.get("minTimeMilliseconds");
        __result.putLong("minTimeMilliseconds", minTimeMilliseconds);
      }
      if (arguments.containsKey("maxTimeMilliseconds")) {
        long maxTimeMilliseconds = (long) arguments.get("maxTimeMilliseconds");
        __result.putLong("maxTimeMilliseconds", maxTimeMilliseconds);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_deliveryFragment_to_dateTimePickerDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getResultKey() {
      return (String) arguments.get("resultKey");
    }

    @SuppressWarnings("unchecked")
    public long getStartTimeMilliseconds() {
      // If the key is missing, the map returns null and unboxing throws NullPointerException, so
      // this getter relies on the constructor having filled the key.
      return (long) arguments.get("startTimeMilliseconds");
    }

    @SuppressWarnings("unchecked")
    public long getMinTimeMilliseconds() {
      return (long) arguments.get("minTimeMilliseconds");
    }

    @SuppressWarnings("unchecked")
    public long getMaxTimeMilliseconds() {
      return (long) arguments.get("maxTimeMilliseconds");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeliveryFragmentToDateTimePickerDialog that = (ActionDeliveryFragmentToDateTimePickerDialog) object;
      if (arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
        return false;
      }
      if (getResultKey() != null ? !getResultKey().equals(that.getResultKey()) : that.getResultKey() != null) {
        return false;
      }
      // Each long field is checked for key presence and then for value, in declaration order, and
      // the first mismatch returns false.
      if (arguments.containsKey("startTimeMilliseconds") != that.arguments.containsKey("startTimeMilliseconds")) {
        return false;
      }
      if (getStartTimeMilliseconds() != that.getStartTimeMilliseconds()) {
        return false;
      }
      if (arguments.containsKey("minTimeMilliseconds") != that.arguments.containsKey("minTimeMilliseconds")) {
        return false;
      }
      if (getMinTimeMilliseconds() != that.getMinTimeMilliseconds()) {
        return false;
      }
      if (arguments.containsKey("maxTimeMilliseconds") != that.arguments.containsKey("maxTimeMilliseconds")) {
        return false;
      }
      if (getMaxTimeMilliseconds() != that.getMaxTimeMilliseconds()) {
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
      // Folds the 64-bit value into 32 bits by XOR of its high and low halves, as Long.hashCode
      // does; 4294967296L has halves 1 and 0 and gives 1, while -1L has both halves all ones and
      // gives 0.
      result = 31 * result + (int)(getStartTimeMilliseconds() ^ (getStartTimeMilliseconds() >>> 32));
      result = 31 * result + (int)(getMinTimeMilliseconds() ^ (getMinTimeMilliseconds() >>> 32));
      result = 31 * result + (int)(getMaxTimeMilliseconds() ^ (getMaxTimeMilliseconds() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeliveryFragmentToDateTimePickerDialog(actionId=" + getActionId() + "){"
          + "resultKey=" + getResultKey()
          + ", startTimeMilliseconds=" + getStartTimeMilliseconds()
          + ", minTimeMilliseconds=" + getMinTimeMilliseconds()
          + ", maxTimeMilliseconds=" + getMaxTimeMilliseconds()
          + "}";
    }
  }

  /**
   * Request for the info dialog, carrying a single description string under the key "description".
   */
  public static class ActionDeliveryFragmentToInfoDialogFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionDeliveryFragmentToInfoDialogFragment(@NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDeliveryFragmentToInfoDialogFragment setDescription(@NonNull String description) {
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("description")) {
        String description = (String) arguments.get("description");
        // Written with putString; the constructor and setter reject null, so a null here can only
        // come from a direct write to the public map.
        __result.putString("description", description);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_deliveryFragment_to_infoDialogFragment;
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
      ActionDeliveryFragmentToInfoDialogFragment that = (ActionDeliveryFragmentToInfoDialogFragment) object;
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
      // For description hash d and action ID a, the result is 31*(31 + d) + a.
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeliveryFragmentToInfoDialogFragment(actionId=" + getActionId() + "){"
          + "description=" + getDescription()
          + "}";
    }
  }

  /**
   * Request for the order-address screen, carrying a result key, an authorization flag and an
   * optional address.
   */
  public static class ActionDeliveryFragmentToOrderAddressFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionDeliveryFragmentToOrderAddressFragment(@NonNull String resultKey,
        boolean isAuthorized, @Nullable RecyclerAddressModel address) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      // The flag is autoboxed to Boolean, and getIsAuthorized and getArguments unbox it again, so
      // the value under this key must stay non-null.
      this.arguments.put("isAuthorized", isAuthorized);
      // A null address is still put, so the key is present and getArguments writes a null entry
      // rather than leaving the key out.
      this.arguments.put("address", address);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDeliveryFragmentToOrderAddressFragment setResultKey(@NonNull String resultKey) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDeliveryFragmentToOrderAddressFragment setIsAuthorized(boolean isAuthorized) {
      this.arguments.put("isAuthorized", isAuthorized);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDeliveryFragmentToOrderAddressFragment setAddress(
        @Nullable RecyclerAddressModel address) {
      // Stores null without a check, which lets a caller clear an address that was set earlier.
      this.arguments.put("address", address);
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
      if (arguments.containsKey("isAuthorized")) {
        boolean isAuthorized = (boolean) arguments.get("isAuthorized");
        __result.putBoolean("isAuthorized", isAuthorized);
      }
      if (arguments.containsKey("address")) {
        RecyclerAddressModel address = (RecyclerAddressModel) arguments.get("address");
        // The declared type RecyclerAddressModel picks putParcelable or putSerializable, as for
        // the change dialog; a null address always takes the putParcelable path, because
        // Parcelable.class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(RecyclerAddressModel.class) || address == null) {
          __result.putParcelable("address", Parcelable.class.cast(address));
        } else if (Serializable.class.isAssignableFrom(RecyclerAddressModel.class)) {
          __result.putSerializable("address", Serializable.class.cast(address));
        } else {
          throw new UnsupportedOperationException(RecyclerAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_deliveryFragment_to_orderAddressFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getResultKey() {
      return (String) arguments.get("resultKey");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAuthorized() {
      // Unboxes the stored Boolean, so a key removed from the public map makes this throw
      // NullPointerException.
      return (boolean) arguments.get("isAuthorized");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RecyclerAddressModel getAddress() {
      return (RecyclerAddressModel) arguments.get("address");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeliveryFragmentToOrderAddressFragment that = (ActionDeliveryFragmentToOrderAddressFragment) object;
      if (arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
        return false;
      }
      if (getResultKey() != null ? !getResultKey().equals(that.getResultKey()) : that.getResultKey() != null) {
        return false;
      }
      if (arguments.containsKey("isAuthorized") != that.arguments.containsKey("isAuthorized")) {
        return false;
      }
      if (getIsAuthorized() != that.getIsAuthorized()) {
        return false;
      }
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      // Two null addresses compare equal; otherwise RecyclerAddressModel.equals decides.
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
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
      // The flag adds 1 for true and 0 for false; for resultKey hash k, true, a null address and
      // action ID a, the result is ((31*(31 + k) + 1)*31 + 0)*31 + a.
      result = 31 * result + (getIsAuthorized() ? 1 : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The address prints through its own toString, or as the word null when absent.
      return "ActionDeliveryFragmentToOrderAddressFragment(actionId=" + getActionId() + "){"
          + "resultKey=" + getResultKey()
          + ", isAuthorized=" + getIsAuthorized()
          + ", address=" + getAddress()
          + "}";
    }
  }
}
