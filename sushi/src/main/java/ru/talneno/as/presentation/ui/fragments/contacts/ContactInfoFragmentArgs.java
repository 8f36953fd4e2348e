/*
 * Carries two required navigation arguments: an address model under "openedAddress" and a city
 * model under "city". Both live in one untyped HashMap that every getter, converter and comparison
 * reads. fromBundle and fromSavedStateHandle check openedAddress first and then city, and throw
 * IllegalArgumentException for whichever is first found missing or null. When writing back out,
 * toBundle and toSavedStateHandle pick Parcelable or Serializable storage by testing the model
 * classes, and throw UnsupportedOperationException if a class is neither. The nested Builder takes
 * both values up front, or copies them from an existing instance.
 */
package ru.talneno.as.presentation.ui.fragments.contacts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.domain.data.models.cities.CityAddressModel;

public class ContactInfoFragmentArgs implements NavArgs {
  /**
   * Keyed by the strings "openedAddress" and "city"; every reader and writer below must use
   * exactly these names.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ContactInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public ContactInfoFragmentArgs(HashMap argumentsMap) {
    // Shallow copy: the map entries become independent, but the model objects are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactInfoFragmentArgs __result = new ContactInfoFragmentArgs();
    // Must run before bundle.get, because Bundle may need this loader to unparcel the stored
    // models when they are first accessed.
    bundle.setClassLoader(ContactInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("openedAddress")) {
      CityAddressModel.AddressModel openedAddress;
      // The test is on the declared class, not on the stored value, so it gives the same answer on
      // every call. bundle.get then returns the object however it was stored, and the cast throws
      // ClassCastException if the value under the key has another type.
      if (Parcelable.class.isAssignableFrom(CityAddressModel.AddressModel.class) || Serializable.class.isAssignableFrom(CityAddressModel.AddressModel.class)) {
        openedAddress = (CityAddressModel.AddressModel) bundle.get("openedAddress");
      } else {
        throw new UnsupportedOperationException(CityAddressModel.AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (null == openedAddress) {
        throw new IllegalArgumentException("Argument \"openedAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("openedAddress", openedAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"openedAddress\" is missing and does not have an android:defaultValue");
    }
    // City is examined only after openedAddress succeeded, so a bundle missing both reports the
    // openedAddress error.
    if (bundle.containsKey("city")) {
      CityAddressModel city;
      if (Parcelable.class.isAssignableFrom(CityAddressModel.class) || Serializable.class.isAssignableFrom(CityAddressModel.class)) {
        city = (CityAddressModel) bundle.get("city");
      } else {
        throw new UnsupportedOperationException(CityAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (null == city) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("city", city);
    } else {
      throw new IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactInfoFragmentArgs __result = new ContactInfoFragmentArgs();
    if (savedStateHandle.contains("openedAddress")) {
      CityAddressModel.AddressModel openedAddress;
      // Unlike fromBundle there is no class check and no class loader step. The unchecked generic
      // get means a value of the wrong type surfaces as ClassCastException on this assignment.
      openedAddress = savedStateHandle.get("openedAddress");
      if (null == openedAddress) {
        throw new IllegalArgumentException("Argument \"openedAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("openedAddress", openedAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"openedAddress\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("city")) {
      CityAddressModel city;
      city = savedStateHandle.get("city");
      if (null == city) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("city", city);
    } else {
      throw new IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CityAddressModel.AddressModel getOpenedAddress() {
    // Returns null rather than throwing when the map lacks the key, as for an instance made with
    // the no-arg constructor.
    return (CityAddressModel.AddressModel) arguments.get("openedAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CityAddressModel getCity() {
    return (CityAddressModel) arguments.get("city");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are skipped, so the bundle holds only the entries this map has.
    if (arguments.containsKey("openedAddress")) {
      CityAddressModel.AddressModel openedAddress = (CityAddressModel.AddressModel) arguments.get("openedAddress");
      // Parcelable is chosen when the declared class implements it. A null value also takes this
      // branch and is stored through putParcelable. Otherwise Serializable is used, again tested
      // on the declared class.
      if (Parcelable.class.isAssignableFrom(CityAddressModel.AddressModel.class) || openedAddress == null) {
        __result.putParcelable("openedAddress", (Parcelable) openedAddress);
      } else if (Serializable.class.isAssignableFrom(CityAddressModel.AddressModel.class)) {
        __result.putSerializable("openedAddress", Serializable.class.cast(openedAddress));
      } else {
        throw new UnsupportedOperationException(CityAddressModel.AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // The city makes the same choice independently, so the two arguments may end up stored in
    // different forms.
    if (arguments.containsKey("city")) {
      CityAddressModel city = (CityAddressModel) arguments.get("city");
      if (Parcelable.class.isAssignableFrom(CityAddressModel.class) || city == null) {
        __result.putParcelable("city", (Parcelable) city);
      } else if (Serializable.class.isAssignableFrom(CityAddressModel.class)) {
        __result.putSerializable("city", Serializable.class.cast(city));
      } else {
        throw new UnsupportedOperationException(CityAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Keeps toBundle's branch order. SavedStateHandle.set accepts either form under the same key,
    // so the branches differ only in the cast applied.
    if (arguments.containsKey("openedAddress")) {
      CityAddressModel.AddressModel openedAddress = (CityAddressModel.AddressModel) arguments.get("openedAddress");
      if (Parcelable.class.isAssignableFrom(CityAddressModel.AddressModel.class) || openedAddress == null) {
        __result.set("openedAddress", (Parcelable) openedAddress);
      } else if (Serializable.class.isAssignableFrom(CityAddressModel.AddressModel.class)) {
        __result.set("openedAddress", Serializable.class.cast(openedAddress));
      } else {
        throw new UnsupportedOperationException(CityAddressModel.AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("city")) {
      CityAddressModel city = (CityAddressModel) arguments.get("city");
      if (Parcelable.class.isAssignableFrom(CityAddressModel.class) || city == null) {
        __result.set("city", (Parcelable) city);
      } else if (Serializable.class.isAssignableFrom(CityAddressModel.class)) {
        __result.set("city", Serializable.class.cast(city));
      } else {
        throw new UnsupportedOperationException(CityAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ContactInfoFragmentArgs that = (ContactInfoFragmentArgs) object;
    // Key presence is compared before values, so an absent entry and one mapped to null are told
    // apart. The models are then compared with their own equals.
    if (arguments.containsKey("openedAddress") != that.arguments.containsKey("openedAddress")) {
      return false;
    }
    if (getOpenedAddress() != null ? !getOpenedAddress().equals(that.getOpenedAddress()) : that.getOpenedAddress() != null) {
      return false;
    }
    // City is compared only after openedAddress matched; the first mismatch returns false at once.
    if (arguments.containsKey("city") != that.arguments.containsKey("city")) {
      return false;
    }
    if (getCity() != null ? !getCity().equals(that.getCity()) : that.getCity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with both values null, the result is 31 * (31 * 1 + 0) + 0 = 961. A missing key
    // counts as null, because get returns null for it.
    result = 31 * result + (getOpenedAddress() != null ? getOpenedAddress().hashCode() : 0);
    result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactInfoFragmentArgs{"
        + "openedAddress=" + getOpenedAddress()
        + ", city=" + getCity()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * openedAddress is checked and stored before city is checked, so a null city throws after the
     * first entry is already in the map; the half-filled builder is never returned.
     */
    public Builder(@NonNull CityAddressModel.AddressModel openedAddress,
        @NonNull CityAddressModel city) {
      if (openedAddress == null) {
        throw new IllegalArgumentException("Argument \"openedAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("openedAddress", openedAddress);
      if (city == null) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("city", city);
    }

    /**
     * Copies an existing instance's entries so single values can be replaced through the setters
     * before build.
     */
    public Builder(@NonNull ContactInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ContactInfoFragmentArgs build() {
      // The args constructor copies this map, so later setter calls on this builder do not change
      // the returned object.
      ContactInfoFragmentArgs result = new ContactInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOpenedAddress(@NonNull CityAddressModel.AddressModel openedAddress) {
      if (openedAddress == null) {
        throw new IllegalArgumentException("Argument \"openedAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("openedAddress", openedAddress);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCity(@NonNull CityAddressModel city) {
      if (city == null) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("city", city);
      return this;
    }

    /**
     * Returns the builder's current value. It can be null only when the builder was copied from an
     * instance that lacked the key, because the setters and the two-value constructor refuse null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public CityAddressModel.AddressModel getOpenedAddress() {
      return (CityAddressModel.AddressModel) arguments.get("openedAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CityAddressModel getCity() {
      return (CityAddressModel) arguments.get("city");
    }
  }
}
