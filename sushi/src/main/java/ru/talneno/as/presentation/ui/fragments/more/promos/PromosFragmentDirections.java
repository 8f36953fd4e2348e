/*
 * Builds the navigation actions that leave the promos screen, each pairing a fixed action id with
 * an argument map that is turned into a Bundle when navigation happens. Callers get an action from
 * one of the two static methods, optionally fill it through its setters, and hand it to the
 * navigation controller, which reads getActionId and getArguments. The argument map is the only
 * state each action holds, and equals, hashCode and toString all read from it. The two actions
 * differ in their argument rules: one always carries a nullable promo id, the other fills in
 * defaults for whatever was not set.
 */
package ru.talneno.as.presentation.ui.fragments.more.promos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.R;
import ru.talneno.as.presentation.models.promos.RecyclerPromoOrNewsModel;

/**
 * Entry point for the promos screen's outgoing actions; the methods only construct action objects
 * and keep no state of their own.
 */
public class PromosFragmentDirections {
  @NonNull
  public static ActionPromosFragmentToPromoLoadedDeatilsFragment actionPromosFragmentToPromoLoadedDeatilsFragment(
      @Nullable String promoId) {
    return new ActionPromosFragmentToPromoLoadedDeatilsFragment(promoId);
  }

  @NonNull
  public static ActionPromosFragmentToPromoOrNewsDetailsFragment actionPromosFragmentToPromoOrNewsDetailsFragment(
      ) {
    return new ActionPromosFragmentToPromoOrNewsDetailsFragment();
  }

  /**
   * Action whose promo id key is always present, because the constructor stores it even when the
   * value is null.
   */
  public static class ActionPromosFragmentToPromoLoadedDeatilsFragment implements NavDirections {
    /**
     * Holds argument values by name until getArguments copies them into a fresh Bundle; it is
     * public and mutable, so any caller can change it after construction.
     */
    public final HashMap arguments = new HashMap();

    public ActionPromosFragmentToPromoLoadedDeatilsFragment(@Nullable String promoId) {
      this.arguments.put("promoId", promoId);
    }

    /**
     * Overwrites the id stored by the constructor and returns this, so calls can be chained.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPromosFragmentToPromoLoadedDeatilsFragment setPromoId(@Nullable String promoId) {
      this.arguments.put("promoId", promoId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present here, so a null promo id still ends up in the Bundle as a null
      // string.
      if (arguments.containsKey("promoId")) {
        String promoId = (String) arguments.get("promoId");
        __result.putString("promoId", promoId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_promosFragment_to_promoLoadedDeatilsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPromoId() {
      return (String) arguments.get("promoId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPromosFragmentToPromoLoadedDeatilsFragment that = (ActionPromosFragmentToPromoLoadedDeatilsFragment) object;
      // Compares which keys are present before comparing values, so a key set to null does not
      // equal a key that is missing.
      if (arguments.containsKey("promoId") != that.arguments.containsKey("promoId")) {
        return false;
      }
      if (getPromoId() != null ? !getPromoId().equals(that.getPromoId()) : that.getPromoId() != null) {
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
      // Starts from 1 and folds each field in with the multiplier 31; a null id counts as 0, so
      // with no id the result is 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (getPromoId() != null ? getPromoId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPromosFragmentToPromoLoadedDeatilsFragment(actionId=" + getActionId() + "){"
          + "promoId=" + getPromoId()
          + "}";
    }
  }

  /**
   * Action that starts with an empty argument map, so every argument falls back to a default
   * unless its setter was called.
   */
  public static class ActionPromosFragmentToPromoOrNewsDetailsFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionPromosFragmentToPromoOrNewsDetailsFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPromosFragmentToPromoOrNewsDetailsFragment setDetails(
        @Nullable RecyclerPromoOrNewsModel details) {
      this.arguments.put("details", details);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPromosFragmentToPromoOrNewsDetailsFragment setPromoId(@NonNull  String promoId) {
      // Rejects null at once, so an invalid value fails when it is set rather than later, when the
      // Bundle is built.
      if (promoId == null) {
        throw new IllegalArgumentException("Argument \"promoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promoId", promoId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("promoId")) {
        String promoId = (String) arguments.get("promoId");
        __result.putString("promoId", promoId);
      }
      else {
        // If no promo id was set, the destination receives an empty string instead of a missing
        // key.
        __result.putString("promoId", "");
      }
      if (arguments.containsKey("details")) {
        RecyclerPromoOrNewsModel details = (RecyclerPromoOrNewsModel) arguments.get("details");
        // The first two checks look at the declared model class, not at the value, so the same
        // branch runs on every call; a null value always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(RecyclerPromoOrNewsModel.class) || details == null) {
          __result.putParcelable("details", Parcelable.class.cast(details));
        } else if (Serializable.class.isAssignableFrom(RecyclerPromoOrNewsModel.class)) {
          __result.putSerializable("details", Serializable.class.cast(details));
        } else {
          // Thrown only when the model class implements neither Parcelable nor Serializable, and
          // only if a details value was set.
          throw new UnsupportedOperationException(RecyclerPromoOrNewsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // An unset details value still writes the key, with a null value, so the destination
        // always finds it.
        __result.putSerializable("details", null);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_promosFragment_to_promoOrNewsDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPromoId() {
      // Reads straight from the map, so the value depends on whether setPromoId was called;
      // getArguments supplies its own default instead.
      return (String) arguments.get("promoId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RecyclerPromoOrNewsModel getDetails() {
      return (RecyclerPromoOrNewsModel) arguments.get("details");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPromosFragmentToPromoOrNewsDetailsFragment that = (ActionPromosFragmentToPromoOrNewsDetailsFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPromoId() != null ? getPromoId().hashCode() : 0);
      // Folds the fields in the order promo id, details, action id; a change to that order changes
      // every hash value.
      result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPromosFragmentToPromoOrNewsDetailsFragment(actionId=" + getActionId() + "){"
          + "promoId=" + getPromoId()
          + ", details=" + getDetails()
          + "}";
    }
  }
}
