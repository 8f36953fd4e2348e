/*
 * Carries the bonus card screen's single required argument, a ProfileModel, in a raw HashMap under
 * the key "profile". Instances come from a Bundle or SavedStateHandle through the static readers,
 * or from the Builder. They go back out through toBundle and toSavedStateHandle, and all of these
 * read and write the same "profile" key, so renaming it in one place breaks the round trip. The
 * readers reject a missing key or a null profile with IllegalArgumentException. equals, hashCode
 * and toString depend only on that one entry.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.presentation.models.profile.ProfileModel;

public class BonusCardFragmentArgs implements NavArgs {

  /**
   * Raw map from argument name to value; accessors cast the value back out, so a value of another
   * type stored under "profile" only fails at the cast in getProfile.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public BonusCardFragmentArgs() {
  }

  public BonusCardFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later puts into argumentsMap do not show
    // up here, while the ProfileModel object itself is shared between both maps.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BonusCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BonusCardFragmentArgs __result = new BonusCardFragmentArgs();
    // The class loader is set before any read so that a parcelled ProfileModel can be unmarshalled
    // with the app's classes.
    bundle.setClassLoader(BonusCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile")) {
      // This checks at runtime whether ProfileModel can be stored in a Bundle at all (Parcelable
      // or Serializable); otherwise reading is refused with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ProfileModel.class) || Serializable.class.isAssignableFrom(ProfileModel.class)) {
        ProfileModel profile = (ProfileModel) bundle.get("profile");
        // A key that is present with a null value is rejected just like a missing key, so a
        // successful read always yields a non-null profile.
        if (profile == null) {
          throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("profile", profile);
      } else {
        throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BonusCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BonusCardFragmentArgs __result = new BonusCardFragmentArgs();
    // Unlike fromBundle, no class loader is set and no Parcelable or Serializable check is made,
    // because the handle already holds the object itself.
    if (savedStateHandle.contains("profile")) {
      ProfileModel profile = (ProfileModel) savedStateHandle.get("profile");
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile", profile);
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProfileModel getProfile() {
    // Returns null, despite @NonNull, for an instance made with the no-argument constructor and
    // never filled.
    return (ProfileModel) arguments.get("profile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An empty map yields an empty Bundle rather than an exception, so a missing profile only
    // surfaces when the result is read back with fromBundle.
    if (arguments.containsKey("profile")) {
      ProfileModel profile = (ProfileModel) arguments.get("profile");
      // Parcelable is chosen over Serializable when ProfileModel is both; a null profile also
      // takes this branch and is stored as a null entry under the key.
      if (Parcelable.class.isAssignableFrom(ProfileModel.class) || profile == null) {
        __result.putParcelable("profile", Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(ProfileModel.class)) {
        __result.putSerializable("profile", Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profile")) {
      ProfileModel profile = (ProfileModel) arguments.get("profile");
      // Uses the same type choice as toBundle, so both outputs store the profile in the same form.
      if (Parcelable.class.isAssignableFrom(ProfileModel.class) || profile == null) {
        __result.set("profile", Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(ProfileModel.class)) {
        __result.set("profile", Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    BonusCardFragmentArgs that = (BonusCardFragmentArgs) object;
    // Key presence is compared before the values, so an instance without the key never equals one
    // that has it, even when both values read back as null.
    if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
      return false;
    }
    if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: with no profile the result is 31 * 1 + 0 = 31; otherwise it is 31 +
    // profile.hashCode(), which matches equals because both depend only on the profile.
    result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "BonusCardFragmentArgs{"
        + "profile=" + getProfile()
        + "}";
  }

  /**
   * Mutable builder that starts from a copy of another instance's map or from a required profile;
   * build copies the map again into a new instance, so setProfile calls made after build do not
   * change instances already built.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BonusCardFragmentArgs original) {
      // Copies the map entries, not the ProfileModel, so the builder and the original share the
      // same profile object.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProfileModel profile) {
      // The explicit check is needed because @NonNull is not enforced at runtime; a null would
      // otherwise be stored and only fail later, when the args are read.
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @NonNull
    public BonusCardFragmentArgs build() {
      BonusCardFragmentArgs result = new BonusCardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProfile(@NonNull ProfileModel profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileModel getProfile() {
      return (ProfileModel) arguments.get("profile");
    }
  }
}
