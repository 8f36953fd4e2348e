/*
 * Holds the single required argument of the delivery addresses screen, a non-null
 * RecyclerAddressModel array, in a string-keyed map. It converts that argument to and from a
 * Bundle or a SavedStateHandle. Both readers throw if the "addresses" key is missing or holds
 * null, and both writers skip the key if the map lacks it. The Builder collects the array, and
 * build passes its map to the constructor, which copies the entries.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.deliveryaddresses;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

import ru.talneno.as.presentation.models.profile.RecyclerAddressModel;

public class DeliveryAddressesFragmentArgs implements NavArgs{
  public final HashMap arguments = new HashMap();

  public DeliveryAddressesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public DeliveryAddressesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DeliveryAddressesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeliveryAddressesFragmentArgs __result = new DeliveryAddressesFragmentArgs();
    // Set before reading so the array's elements can be unmarshalled into the app's own class.
    bundle.setClassLoader(DeliveryAddressesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("addresses")) {
      RecyclerAddressModel[] addresses;
      // The Bundle returns the array typed as Parcelable[], which cannot be cast to
      // RecyclerAddressModel[], so its elements are copied into a new array of the right type;
      // three elements give a RecyclerAddressModel[3] holding the same three objects.
      Parcelable[] __array = bundle.getParcelableArray("addresses");
      if(__array != null) {
        addresses =  new RecyclerAddressModel[__array.length];
        // System.arraycopy checks each element's runtime type and throws ArrayStoreException if
        // one is not a RecyclerAddressModel.
        System.arraycopy(__array, 0, addresses, 0, __array.length);
      } else {
        addresses = null;
      }
      // A null array read from the Bundle stays null through the branch above and is then rejected
      // here.
      if (addresses == null) {
        throw new IllegalArgumentException("Argument \"addresses\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("addresses", addresses);
    } else {
      throw new IllegalArgumentException("Required argument \"addresses\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DeliveryAddressesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeliveryAddressesFragmentArgs __result = new DeliveryAddressesFragmentArgs();
    if (savedStateHandle.contains("addresses")) {
      RecyclerAddressModel[] addresses;
      // The handle's generic get is assigned straight to the array type, without the element copy
      // that fromBundle needs.
      addresses = savedStateHandle.get("addresses");
      if (addresses == null) {
        throw new IllegalArgumentException("Argument \"addresses\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("addresses", addresses);
    } else {
      throw new IllegalArgumentException("Required argument \"addresses\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RecyclerAddressModel[] getAddresses() {
    return (RecyclerAddressModel[]) arguments.get("addresses");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("addresses")) {
      RecyclerAddressModel[] addresses = (RecyclerAddressModel[]) arguments.get("addresses");
      // putParcelableArray accepts this array only because RecyclerAddressModel is a Parcelable
      // type.
      __result.putParcelableArray("addresses", addresses);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("addresses")) {
      RecyclerAddressModel[] addresses = (RecyclerAddressModel[]) arguments.get("addresses");
      __result.set("addresses", addresses);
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
    DeliveryAddressesFragmentArgs that = (DeliveryAddressesFragmentArgs) object;
    // Key presence is compared before the value, so an object made with the empty constructor
    // never equals one holding an array.
    if (arguments.containsKey("addresses") != that.arguments.containsKey("addresses")) {
      return false;
    }
    if (getAddresses() != null ? !getAddresses().equals(that.getAddresses()) : that.getAddresses() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode combines the element hashes in order, so the result depends on the array's
    // contents; an empty array hashes to 1, giving 31*1+1=32.
    result = 31 * result + Arrays.hashCode(getAddresses());
    return result;
  }

  @Override
  public String toString() {
    return "DeliveryAddressesFragmentArgs{"
        + "addresses=" + getAddresses()
        + "}";
  }

  /**
   * Mutable companion used to create or alter the arguments; both the array constructor and
   * setAddresses reject null.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeliveryAddressesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RecyclerAddressModel[] addresses) {
      if (addresses == null) {
        throw new IllegalArgumentException("Argument \"addresses\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addresses", addresses);
    }

    @NonNull
    public DeliveryAddressesFragmentArgs build() {
      // The constructor copies the map entries, so later setAddresses calls do not alter an object
      // already built.
      DeliveryAddressesFragmentArgs result = new DeliveryAddressesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAddresses(@NonNull RecyclerAddressModel[] addresses) {
      if (addresses == null) {
        throw new IllegalArgumentException("Argument \"addresses\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addresses", addresses);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public RecyclerAddressModel[] getAddresses() {
      return (RecyclerAddressModel[]) arguments.get("addresses");
    }
  }
}
