/*
 * Navigation from the name-and-birthday dialog to the profile details screen, carrying an optional
 * profile. setProfile stores the value, which may be null, in the argument map. getArguments turns
 * the stored value into a Bundle entry suited to ProfileModel's type, and getActionId names the
 * navigation action. Equality tells a profile that was never set apart from one set to null.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.R;
import ru.talneno.as.presentation.models.profile.ProfileModel;

public class FillNameAndBirthDayDialogDirections {
  @NonNull
  public static ActionFillNameAndBirthDayDialogToProfileDetailsFragment actionFillNameAndBirthDayDialogToProfileDetailsFragment(
      ) {
    return new ActionFillNameAndBirthDayDialogToProfileDetailsFragment();
  }

  public static class ActionFillNameAndBirthDayDialogToProfileDetailsFragment implements NavDirections {
    /**
     * Stays empty until setProfile is called; getArguments writes a "profile" entry either way.
     */
    public final HashMap arguments = new HashMap();

    public ActionFillNameAndBirthDayDialogToProfileDetailsFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFillNameAndBirthDayDialogToProfileDetailsFragment setProfile(
        @Nullable ProfileModel profile) {
      this.arguments.put("profile", profile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profile")) {
        ProfileModel profile = (ProfileModel) arguments.get("profile");
        // The check tests ProfileModel's class, not the instance, so every call takes the same
        // branch. A null profile always goes through putParcelable, whatever the class implements.
        if (Parcelable.class.isAssignableFrom(ProfileModel.class) || profile == null) {
          __result.putParcelable("profile", Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(ProfileModel.class)) {
          __result.putSerializable("profile", Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no profile ever set, the key is still written with null, so the receiving screen
        // always finds "profile" in the bundle.
        __result.putSerializable("profile", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fillNameAndBirthDayDialog_to_profileDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionFillNameAndBirthDayDialogToProfileDetailsFragment that = (ActionFillNameAndBirthDayDialogToProfileDetailsFragment) object;
      // A profile never set and one set to null both give getProfile() null, yet they differ here
      // on key presence.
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
      // With no profile the result is 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFillNameAndBirthDayDialogToProfileDetailsFragment(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + "}";
    }
  }
}
