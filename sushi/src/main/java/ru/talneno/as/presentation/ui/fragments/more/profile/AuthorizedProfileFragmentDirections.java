/*
 * Builds the navigation requests that leave the authorized profile screen, each pairing an action
 * id from R.id with the arguments that action carries. Static factory methods on the outer class
 * return either a plain ActionOnlyNavDirections, for actions with no arguments, or one of four
 * nested NavDirections classes. Each nested class keeps its arguments in a HashMap keyed by
 * argument name and exposes typed setters and getters over that map. getArguments turns the map
 * into a Bundle when navigation asks for it, and equality and hashing combine the stored values
 * with the action id.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile;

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
import ru.talneno.as.presentation.models.profile.ProfileModel;
import ru.talneno.as.presentation.models.profile.RecyclerAddressModel;

/**
 * Holds no state; every method is static and returns a new directions object per call, so two
 * calls never share an arguments map.
 */
public class AuthorizedProfileFragmentDirections {
  /**
   * Takes no arguments because the profile argument of this action is optional; callers attach one
   * afterwards with setProfile, and if they do not, getArguments still writes the key with a null
   * value.
   */
  @NonNull
  public static ActionAuthorizedProfileFragmentToProfileDetailsFragment actionAuthorizedProfileFragmentToProfileDetailsFragment(
      ) {
    return new ActionAuthorizedProfileFragmentToProfileDetailsFragment();
  }

  /**
   * Action-only directions carry just the action id and an empty argument bundle; the same form is
   * used for order history and the three dialog actions below.
   */
  @NonNull
  public static NavDirections actionAuthorizedProfileFragmentToNotificationsFragment() {
    return new ActionOnlyNavDirections(R.id.action_authorizedProfileFragment_to_notificationsFragment);
  }

  @NonNull
  public static NavDirections actionAuthorizedProfileFragmentToOrderHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_authorizedProfileFragment_to_orderHistoryFragment);
  }

  /**
   * The addresses array is required: the nested constructor throws IllegalArgumentException on
   * null, so the failure surfaces at this call rather than later during navigation.
   */
  @NonNull
  public static ActionAuthorizedProfileFragmentToDeliveryAddressesFragment actionAuthorizedProfileFragmentToDeliveryAddressesFragment(
      @NonNull RecyclerAddressModel[] addresses) {
    return new ActionAuthorizedProfileFragmentToDeliveryAddressesFragment(addresses);
  }

  /**
   * This and the my-family factory both require a non-null profile, checked in the nested
   * constructor; they differ only in the action id their objects report.
   */
  @NonNull
  public static ActionAuthorizedProfileFragmentToBonusCardFragment actionAuthorizedProfileFragmentToBonusCardFragment(
      @NonNull ProfileModel profile) {
    return new ActionAuthorizedProfileFragmentToBonusCardFragment(profile);
  }

  @NonNull
  public static ActionAuthorizedProfileFragmentToMyFamilyFragment actionAuthorizedProfileFragmentToMyFamilyFragment(
      @NonNull ProfileModel profile) {
    return new ActionAuthorizedProfileFragmentToMyFamilyFragment(profile);
  }

  @NonNull
  public static NavDirections actionAuthorizedProfileFragmentToLogoutDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_authorizedProfileFragment_to_logoutDialogFragment);
  }

  @NonNull
  public static NavDirections actionAuthorizedProfileFragmentToRemoveProfileDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_authorizedProfileFragment_to_removeProfileDialogFragment);
  }

  @NonNull
  public static NavDirections actionAuthorizedProfileFragmentToFillNameAndBirthDayDialog() {
    return new ActionOnlyNavDirections(R.id.action_authorizedProfileFragment_to_fillNameAndBirthDayDialog);
  }

  /**
   * Directions to profile details, the only nested class whose argument may be left unset or set
   * to null.
   */
  public static class ActionAuthorizedProfileFragmentToProfileDetailsFragment implements NavDirections {
    /**
     * Raw map from argument name to value; it is public and mutable, and whether a key is present,
     * not just its value, is part of the object's state.
     */
    public final HashMap arguments = new HashMap();

    public ActionAuthorizedProfileFragmentToProfileDetailsFragment() {
    }

    @NonNull
    public ActionAuthorizedProfileFragmentToProfileDetailsFragment setProfile(
        @Nullable ProfileModel profile) {
      // Storing null still adds the key, so an instance after setProfile(null) differs in equals
      // from a fresh one even though both report a null profile.
      this.arguments.put("profile", profile);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("profile")) {
        ProfileModel profile = (ProfileModel) arguments.get("profile");
        // The check is on the declared class, not the instance; a null profile takes the
        // Parcelable path because casting null to Parcelable always succeeds, so null is written
        // with putParcelable whatever ProfileModel implements.
        if (Parcelable.class.isAssignableFrom(ProfileModel.class) || profile == null) {
          __outResult.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(ProfileModel.class)) {
          __outResult.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          // Reached only when the profile is not null and ProfileModel is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setProfile was never called the key is still written, with null, so the bundle
        // always contains a profile entry.
        __outResult.putSerializable("profile", null);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_authorizedProfileFragment_to_profileDetailsFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ProfileModel getProfile() {
      return (ProfileModel) arguments.get("profile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAuthorizedProfileFragmentToProfileDetailsFragment that = (ActionAuthorizedProfileFragmentToProfileDetailsFragment) object;
      // Compares key presence first: a fresh instance and one given setProfile(null) both have
      // null profiles but differ here, so they are not equal.
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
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
      // With a null profile this gives 31 * (31 * 1 + 0) + actionId = 961 + actionId; the two
      // cases told apart by equals share that hash, which hashing permits.
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAuthorizedProfileFragmentToProfileDetailsFragment(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + "}";
    }
  }

  /**
   * Directions to the delivery addresses screen; the addresses array is required and checked for
   * null both at construction and in setAddresses.
   */
  public static class ActionAuthorizedProfileFragmentToDeliveryAddressesFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionAuthorizedProfileFragmentToDeliveryAddressesFragment(
        @NonNull RecyclerAddressModel[] addresses) {
      if (addresses == null) {
        throw new IllegalArgumentException("Argument \"addresses\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addresses", addresses);
    }

    @NonNull
    public ActionAuthorizedProfileFragmentToDeliveryAddressesFragment setAddresses(
        @NonNull RecyclerAddressModel[] addresses) {
      if (addresses == null) {
        throw new IllegalArgumentException("Argument \"addresses\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addresses", addresses);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // The constructor always puts this key, so it is normally present; the check matters only if
      // the public map is cleared or edited directly.
      if (arguments.containsKey("addresses")) {
        RecyclerAddressModel[] addresses = (RecyclerAddressModel[]) arguments.get("addresses");
        // Written as a Parcelable array, a call the compiler accepts only because
        // RecyclerAddressModel is a Parcelable type.
        __outResult.putParcelableArray("addresses", addresses);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_authorizedProfileFragment_to_deliveryAddressesFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RecyclerAddressModel[] getAddresses() {
      return (RecyclerAddressModel[]) arguments.get("addresses");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAuthorizedProfileFragmentToDeliveryAddressesFragment that = (ActionAuthorizedProfileFragmentToDeliveryAddressesFragment) object;
      if (arguments.containsKey("addresses") != that.arguments.containsKey("addresses")) {
        return false;
      }
      if (getAddresses() != null ? !getAddresses().equals(that.getAddresses()) : that.getAddresses() != null) {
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
      // Arrays.hashCode mixes each element's hash in order, giving 0 for a null array and 1 for an
      // empty one, so with no addresses the result is 31 * (31 + 1) + actionId = 992 + actionId.
      result = 31 * result + Arrays.hashCode(getAddresses());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating an array prints its type and identity hash, not the addresses it holds.
      return "ActionAuthorizedProfileFragmentToDeliveryAddressesFragment(actionId=" + getActionId() + "){"
          + "addresses=" + getAddresses()
          + "}";
    }
  }

  /**
   * Directions to the bonus card screen; the profile is required, so constructor and setter both
   * reject null with IllegalArgumentException.
   */
  public static class ActionAuthorizedProfileFragmentToBonusCardFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionAuthorizedProfileFragmentToBonusCardFragment(@NonNull ProfileModel profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @NonNull
    public ActionAuthorizedProfileFragmentToBonusCardFragment setProfile(
        @NonNull ProfileModel profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // No else branch here, unlike the profile-details action, because the constructor always
      // stores the key; only direct edits to the public map can leave it out.
      if (arguments.containsKey("profile")) {
        ProfileModel profile = (ProfileModel) arguments.get("profile");
        // Since null is rejected on entry, the profile is normally non-null here and the branch
        // taken depends only on which interface ProfileModel implements.
        if (Parcelable.class.isAssignableFrom(ProfileModel.class) || profile == null) {
          __outResult.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(ProfileModel.class)) {
          __outResult.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_authorizedProfileFragment_to_bonusCardFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ProfileModel getProfile() {
      // Marked non-null because both entry points reject null; it returns null only if the public
      // map was changed directly.
      return (ProfileModel) arguments.get("profile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAuthorizedProfileFragmentToBonusCardFragment that = (ActionAuthorizedProfileFragmentToBonusCardFragment) object;
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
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
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAuthorizedProfileFragmentToBonusCardFragment(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + "}";
    }
  }

  /**
   * Directions to the family screen; same argument rules and bundle layout as the bonus card
   * action, told apart only by the action id.
   */
  public static class ActionAuthorizedProfileFragmentToMyFamilyFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionAuthorizedProfileFragmentToMyFamilyFragment(@NonNull ProfileModel profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @NonNull
    public ActionAuthorizedProfileFragmentToMyFamilyFragment setProfile(
        @NonNull ProfileModel profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("profile")) {
        ProfileModel profile = (ProfileModel) arguments.get("profile");
        if (Parcelable.class.isAssignableFrom(ProfileModel.class) || profile == null) {
          __outResult.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(ProfileModel.class)) {
          __outResult.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_authorizedProfileFragment_to_myFamilyFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ProfileModel getProfile() {
      return (ProfileModel) arguments.get("profile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAuthorizedProfileFragmentToMyFamilyFragment that = (ActionAuthorizedProfileFragmentToMyFamilyFragment) object;
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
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
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAuthorizedProfileFragmentToMyFamilyFragment(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + "}";
    }
  }
}
