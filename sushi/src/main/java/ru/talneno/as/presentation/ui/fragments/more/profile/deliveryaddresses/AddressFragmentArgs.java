/*
 * Holds the three navigation arguments of the address screen in one string-keyed map: a non-null
 * result key, an authorization flag and an optional RecyclerAddressModel. It also converts them to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle require all three
 * keys and reject a null result key, while toBundle and toSavedStateHandle write back only the
 * keys present in the map. The nested Builder fills its own map and hands it to the constructor,
 * which copies it, so later builder changes do not reach a built object. The key strings must
 * match those that DeliveryAddressesFragmentDirections writes into its Bundle.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.deliveryaddresses;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.presentation.models.profile.RecyclerAddressModel;

public class AddressFragmentArgs implements NavArgs{
  /**
   * Backing store for every getter, converter, equals and hashCode; keys are the literal argument
   * names, and isAuthorized is stored boxed as a Boolean.
   */
  public final HashMap arguments = new HashMap();

  public AddressFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public AddressFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so later changes to the caller's map, such as a Builder's, do not reach
    // this object; the values themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddressFragmentArgs __result = new AddressFragmentArgs();
    // Set before any read so the Parcelable address can be unmarshalled into the app's own class;
    // the platform class loader may not find RecyclerAddressModel.
    bundle.setClassLoader(AddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("resultKey")) {
      String resultKey;
      resultKey = bundle.getString("resultKey");
      // A present key holding null is rejected just like a missing key, so getResultKey does not
      // return null for an object made here.
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resultKey", resultKey);
    } else {
      throw new IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isAuthorized")) {
      boolean isAuthorized;
      isAuthorized = bundle.getBoolean("isAuthorized");
      __result.arguments.put("isAuthorized", isAuthorized);
    } else {
      throw new IllegalArgumentException("Required argument \"isAuthorized\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("address")) {
      RecyclerAddressModel address;
      // The check tests the declared class, not the value, so every call takes the same branch; a
      // null stored under the key passes straight through as a null address.
      if (Parcelable.class.isAssignableFrom(RecyclerAddressModel.class) || Serializable.class.isAssignableFrom(RecyclerAddressModel.class)) {
        // bundle.get returns the entry whether it was written as Parcelable or Serializable, so
        // one cast covers both ways toBundle may store it.
        address = (RecyclerAddressModel) bundle.get("address");
      } else {
        throw new UnsupportedOperationException(RecyclerAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("address", address);
    } else {
      // The key must exist even though its value may be null; toBundle keeps the key present for a
      // null address.
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddressFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddressFragmentArgs __result = new AddressFragmentArgs();
    // Mirrors fromBundle but has no class loader step, and relies on the handle's generic get for
    // the typed reads.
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
    if (savedStateHandle.contains("isAuthorized")) {
      boolean isAuthorized;
      isAuthorized = savedStateHandle.get("isAuthorized");
      __result.arguments.put("isAuthorized", isAuthorized);
    } else {
      throw new IllegalArgumentException("Required argument \"isAuthorized\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("address")) {
      RecyclerAddressModel address;
      // No type check here: whatever the handle holds under the key is assigned, and null is
      // accepted.
      address = savedStateHandle.get("address");
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public RecyclerAddressModel getAddress() {
    return (RecyclerAddressModel) arguments.get("address");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAuthorized() {
    // Unboxes the stored Boolean, so it expects the key to have been put by one of the factories
    // or the Builder.
    return (boolean) arguments.get("isAuthorized");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getResultKey() {
    return (String) arguments.get("resultKey");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, so a later fromBundle on the result throws for any key
    // missing here.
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
      // A null address takes the Parcelable branch because casting null succeeds, which stores the
      // key with a null value; fromBundle then finds the key and yields a null address instead of
      // throwing.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same branching as toBundle, with the values set into a fresh handle instead of a Bundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("resultKey")) {
      String resultKey = (String) arguments.get("resultKey");
      __result.set("resultKey", resultKey);
    }
    if (arguments.containsKey("isAuthorized")) {
      boolean isAuthorized = (boolean) arguments.get("isAuthorized");
      __result.set("isAuthorized", isAuthorized);
    }
    if (arguments.containsKey("address")) {
      RecyclerAddressModel address = (RecyclerAddressModel) arguments.get("address");
      if (Parcelable.class.isAssignableFrom(RecyclerAddressModel.class) || address == null) {
        __result.set("address", (Parcelable) Parcelable.class.cast(address));
      } else if (Serializable.class.isAssignableFrom(RecyclerAddressModel.class)) {
        __result.set("address", (Serializable) Serializable.class.cast(address));
      } else {
        throw new UnsupportedOperationException(RecyclerAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    AddressFragmentArgs that = (AddressFragmentArgs) object;
    // Presence of each key is compared before its value, so an object lacking a key never equals
    // one that has it.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: resultKey "a" (hash 97), isAuthorized true and address null give
    // 31*1+97=128, then 31*128+1=3969, then 31*3969+0=123039.
    result = 31 * result + (getResultKey() != null ? getResultKey().hashCode() : 0);
    result = 31 * result + (getIsAuthorized() ? 1 : 0);
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddressFragmentArgs{"
        + "resultKey=" + getResultKey()
        + ", isAuthorized=" + getIsAuthorized()
        + ", address=" + getAddress()
        + "}";
  }

  /**
   * Mutable companion for creating or altering arguments, started either from an existing args
   * object or from all three values.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddressFragmentArgs original) {
      // Copies the entries, so setters on this builder leave the original args object unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String resultKey, boolean isAuthorized,
        @Nullable RecyclerAddressModel address) {
      // The @NonNull annotation does not stop a null at run time, hence the explicit check.
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      this.arguments.put("isAuthorized", isAuthorized);
      this.arguments.put("address", address);
    }

    @NonNull
    public AddressFragmentArgs build() {
      // The constructor copies the map, so this builder can keep being changed and reused without
      // altering objects it already built.
      AddressFragmentArgs result = new AddressFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAddress(@Nullable RecyclerAddressModel address) {
      this.arguments.put("address", address);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsAuthorized(boolean isAuthorized) {
      this.arguments.put("isAuthorized", isAuthorized);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setResultKey(@NonNull String resultKey) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public RecyclerAddressModel getAddress() {
      return (RecyclerAddressModel) arguments.get("address");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsAuthorized() {
      return (boolean) arguments.get("isAuthorized");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getResultKey() {
      return (String) arguments.get("resultKey");
    }
  }
}
