/*
 * Holds the two navigation arguments of the promo or news details screen in a raw map keyed by
 * argument name: a promoId string and an optional RecyclerPromoOrNewsModel. fromBundle and
 * fromSavedStateHandle read them in, using an empty promoId and a null details value when a key is
 * absent. toBundle and toSavedStateHandle write them back out under the same keys. The Builder
 * copies or starts a map, sets either value, and build wraps that map in a new args object.
 * fromBundle, fromSavedStateHandle and Builder.setPromoId reject a null promoId with
 * IllegalArgumentException.
 */
package ru.talneno.as.presentation.ui.fragments.more.promodetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.presentation.models.promos.RecyclerPromoOrNewsModel;

@SuppressWarnings("unchecked")
public class PromoOrNewsDetailsFragmentArgs implements NavArgs {
  /**
   * Keys are "promoId" and "details"; both factories always put both keys, but a map passed to the
   * HashMap constructor may lack either.
   */
  public final HashMap arguments = new HashMap();

  public PromoOrNewsDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public PromoOrNewsDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PromoOrNewsDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PromoOrNewsDetailsFragmentArgs __result = new PromoOrNewsDetailsFragmentArgs();
    // Sets the class loader so that a Parcelable details value can be rebuilt from the bundle's
    // parcel.
    bundle.setClassLoader(PromoOrNewsDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("promoId")) {
      String promoId;
      promoId = bundle.getString("promoId");
      // A key that is present but mapped to null counts as an error, unlike an absent key, which
      // falls back to the empty string below.
      if (promoId == null) {
        throw new IllegalArgumentException("Argument \"promoId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("promoId", promoId);
    } else {
      __result.arguments.put("promoId", "");
    }
    if (bundle.containsKey("details")) {
      RecyclerPromoOrNewsModel details;
      // Runtime check of the model type; it throws only if RecyclerPromoOrNewsModel implements
      // neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(RecyclerPromoOrNewsModel.class) || Serializable.class.isAssignableFrom(RecyclerPromoOrNewsModel.class)) {
        details = (RecyclerPromoOrNewsModel) bundle.get("details");
      } else {
        throw new UnsupportedOperationException(RecyclerPromoOrNewsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("details", details);
    } else {
      // An absent key still stores an explicit null, so getDetails returns null and equals sees
      // the key as present.
      __result.arguments.put("details", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PromoOrNewsDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PromoOrNewsDetailsFragmentArgs __result = new PromoOrNewsDetailsFragmentArgs();
    if (savedStateHandle.contains("promoId")) {
      String promoId;
      // Unlike fromBundle, the value is read from the handle without a type check, so a non-String
      // stored there fails with ClassCastException at this assignment.
      promoId = savedStateHandle.get("promoId");
      if (promoId == null) {
        throw new IllegalArgumentException("Argument \"promoId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("promoId", promoId);
    } else {
      __result.arguments.put("promoId", "");
    }
    if (savedStateHandle.contains("details")) {
      RecyclerPromoOrNewsModel details;
      details = savedStateHandle.get("details");
      __result.arguments.put("details", details);
    } else {
      __result.arguments.put("details", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPromoId() {
    // Returns whatever the map holds; it is non-null after either factory but may be null for a
    // map built through the HashMap constructor.
    return (String) arguments.get("promoId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public RecyclerPromoOrNewsModel getDetails() {
    return (RecyclerPromoOrNewsModel) arguments.get("details");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing promoId is written as the empty string, matching the default used when reading.
    if (arguments.containsKey("promoId")) {
      String promoId = (String) arguments.get("promoId");
      __result.putString("promoId", promoId);
    } else {
      __result.putString("promoId", "");
    }
    if (arguments.containsKey("details")) {
      RecyclerPromoOrNewsModel details = (RecyclerPromoOrNewsModel) arguments.get("details");
      // The null case goes through putParcelable, since casting null to Parcelable always succeeds
      // whatever the model type.
      if (Parcelable.class.isAssignableFrom(RecyclerPromoOrNewsModel.class) || details == null) {
        __result.putParcelable("details", (Parcelable) Parcelable.class.cast(details));
      } else if (Serializable.class.isAssignableFrom(RecyclerPromoOrNewsModel.class)) {
        __result.putSerializable("details", (Serializable) Serializable.class.cast(details));
      } else {
        throw new UnsupportedOperationException(RecyclerPromoOrNewsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent details key is still written under its key with a null value, so the receiving
      // side finds the key present.
      __result.putSerializable("details", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("promoId")) {
      String promoId = (String) arguments.get("promoId");
      __result.set("promoId", promoId);
    } else {
      __result.set("promoId", "");
    }
    if (arguments.containsKey("details")) {
      RecyclerPromoOrNewsModel details = (RecyclerPromoOrNewsModel) arguments.get("details");
      if (Parcelable.class.isAssignableFrom(RecyclerPromoOrNewsModel.class) || details == null) {
        __result.set("details", (Parcelable) Parcelable.class.cast(details));
      } else if (Serializable.class.isAssignableFrom(RecyclerPromoOrNewsModel.class)) {
        __result.set("details", (Serializable) Serializable.class.cast(details));
      } else {
        throw new UnsupportedOperationException(RecyclerPromoOrNewsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("details", null);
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
    PromoOrNewsDetailsFragmentArgs that = (PromoOrNewsDetailsFragmentArgs) object;
    // The presence of each key is compared before its value, so args lacking "details" differ from
    // args holding a null details.
    if (arguments.containsKey("promoId") != that.arguments.containsKey("promoId")) {
      return false;
    }
    if (getPromoId() != null ? !getPromoId().equals(that.getPromoId()) : that.getPromoId() != null) {
      return false;
    }
    if (arguments.containsKey("details") != that.arguments.containsKey("details")) {
      return false;
    }
    if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines both values; for example, a null promoId and null details give 31*(31*1+0)+0 = 961.
    result = 31 * result + (getPromoId() != null ? getPromoId().hashCode() : 0);
    result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PromoOrNewsDetailsFragmentArgs{"
        + "promoId=" + getPromoId()
        + ", details=" + getDetails()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PromoOrNewsDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with an empty map; build without setPromoId yields args whose getPromoId returns null
     * and whose toBundle writes the empty string.
     */
    public Builder() {
    }

    @NonNull
    public PromoOrNewsDetailsFragmentArgs build() {
      // The new args copies this map, so later setter calls on the builder do not affect args
      // already built.
      PromoOrNewsDetailsFragmentArgs result = new PromoOrNewsDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPromoId(@NonNull String promoId) {
      if (promoId == null) {
        throw new IllegalArgumentException("Argument \"promoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promoId", promoId);
      return this;
    }

    @NonNull
    public Builder setDetails(@Nullable RecyclerPromoOrNewsModel details) {
      this.arguments.put("details", details);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPromoId() {
      return (String) arguments.get("promoId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RecyclerPromoOrNewsModel getDetails() {
      return (RecyclerPromoOrNewsModel) arguments.get("details");
    }
  }
}
