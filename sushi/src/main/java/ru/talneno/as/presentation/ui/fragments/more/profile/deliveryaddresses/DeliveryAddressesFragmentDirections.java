/*
 * Builds the navigation action from the delivery addresses screen to the address screen. The
 * static factory returns an action object that stores a result key, an authorization flag and an
 * optional address in a map. During navigation, getArguments turns that map into a Bundle under
 * "resultKey", "isAuthorized" and "address", the same keys AddressFragmentArgs.fromBundle
 * requires, and getActionId names the graph action. The setters change the same object and return
 * it for chaining, while equals and hashCode cover both the arguments and the action id.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.deliveryaddresses;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.R;
import ru.talneno.as.presentation.models.profile.RecyclerAddressModel;

public class DeliveryAddressesFragmentDirections {
  @NonNull
  public static ActionDeliveryAddressesFragmentToAddressFragment actionDeliveryAddressesFragmentToAddressFragment(
      @NonNull String resultKey, boolean isAuthorized, @Nullable RecyclerAddressModel address) {
    // A null resultKey makes the constructor throw IllegalArgumentException.
    return new ActionDeliveryAddressesFragmentToAddressFragment(resultKey, isAuthorized, address);
  }

  public static class ActionDeliveryAddressesFragmentToAddressFragment implements NavDirections {
    /**
     * Holds the values getArguments writes out; the constructor puts all three keys, so each of
     * them reaches the Bundle.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionDeliveryAddressesFragmentToAddressFragment(@NonNull String resultKey,
        boolean isAuthorized, @Nullable RecyclerAddressModel address) {
      // @NonNull alone does not stop a null at run time, hence the explicit check.
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      this.arguments.put("isAuthorized", isAuthorized);
      this.arguments.put("address", address);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDeliveryAddressesFragmentToAddressFragment setResultKey(@NonNull String resultKey) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDeliveryAddressesFragmentToAddressFragment setIsAuthorized(boolean isAuthorized) {
      this.arguments.put("isAuthorized", isAuthorized);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDeliveryAddressesFragmentToAddressFragment setAddress(
        @Nullable RecyclerAddressModel address) {
      // Null is allowed and still stored, keeping the key present for the receiving screen.
      this.arguments.put("address", address);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only present keys are written, and AddressFragmentArgs.fromBundle throws for any key left
      // out.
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
        // A null address takes the Parcelable branch because casting null succeeds; the key is
        // stored with a null value, which the receiver reads as no address rather than as a
        // missing argument.
        if (Parcelable.class.isAssignableFrom(RecyclerAddressModel.class) || address == null) {
          __result.putParcelable("address", (Parcelable) Parcelable.class.cast(address));
        } else if (Serializable.class.isAssignableFrom(RecyclerAddressModel.class)) {
          __result.putSerializable("address", (Serializable) Serializable.class.cast(address));
        } else {
          throw new UnsupportedOperationException(RecyclerAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the graph action; navigation resolves the target destination from it.
      return R.id.action_deliveryAddressesFragment_to_addressFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getResultKey() {
      return (String) arguments.get("resultKey");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAuthorized() {
      return (boolean) arguments.get("isAuthorized");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RecyclerAddressModel getAddress() {
      return (RecyclerAddressModel) arguments.get("address");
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
      ActionDeliveryAddressesFragmentToAddressFragment that = (ActionDeliveryAddressesFragmentToAddressFragment) object;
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
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
        return false;
      }
      // Two actions holding equal arguments still differ if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getResultKey() != null ? getResultKey().hashCode() : 0);
      result = 31 * result + (getIsAuthorized() ? 1 : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      // Worked example: resultKey "a" (hash 97), isAuthorized false and address null give 128,
      // then 3968, then 123008, and finally 31*123008 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeliveryAddressesFragmentToAddressFragment(actionId=" + getActionId() + "){"
          + "resultKey=" + getResultKey()
          + ", isAuthorized=" + getIsAuthorized()
          + ", address=" + getAddress()
          + "}";
    }
  }
}
