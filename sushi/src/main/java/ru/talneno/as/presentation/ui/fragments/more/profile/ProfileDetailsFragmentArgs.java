/*
 * Carries one optional navigation argument, a ProfileModel stored under the key "profile", between
 * a Bundle or SavedStateHandle and a typed holder. fromBundle and fromSavedStateHandle read the
 * key into the arguments map, and toBundle and toSavedStateHandle write it back out. The Builder
 * fills its own map, and build copies that map into a new instance. Both readers put the key even
 * when it is absent, storing null. So an instance read from an empty bundle and one built without
 * setProfile are not equal, even though both profiles are null.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.presentation.models.profile.ProfileModel;

public class ProfileDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Whether "profile" is present as a key, and not only its value,
   * matters to equals, toBundle and toSavedStateHandle.
   */
  public final HashMap arguments = new HashMap();

  public ProfileDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public ProfileDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the passed map do not reach this instance; the
    // ProfileModel values themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileDetailsFragmentArgs __result = new ProfileDetailsFragmentArgs();
    // Setting the class loader lets the bundle rebuild ProfileModel, a class of this app, when get
    // unparcels it.
    bundle.setClassLoader(ProfileDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile")) {
      ru.talneno.as.presentation.models.profile.ProfileModel profile;
      // This tests the class, not the value, so the result is the same on every call. The throw
      // runs only if ProfileModel is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(ru.talneno.as.presentation.models.profile.ProfileModel.class) || Serializable.class.isAssignableFrom(ru.talneno.as.presentation.models.profile.ProfileModel.class)) {
        // A stored value of another type fails here with a ClassCastException.
        profile = (ru.talneno.as.presentation.models.profile.ProfileModel) bundle.get("profile");
      } else {
        throw new UnsupportedOperationException(ru.talneno.as.presentation.models.profile.ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("profile", profile);
    } else {
      // An absent key is stored as an explicit null, so containsKey is true afterwards.
      __result.arguments.put("profile", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProfileDetailsFragmentArgs __result = new ProfileDetailsFragmentArgs();
    if (savedStateHandle.contains("profile")) {
      ru.talneno.as.presentation.models.profile.ProfileModel profile;
      // Unlike fromBundle, there is no class check; the value is cast to ProfileModel at this
      // assignment.
      profile = savedStateHandle.get("profile");
      __result.arguments.put("profile", profile);
    } else {
      __result.arguments.put("profile", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ProfileModel getProfile() {
    return (ProfileModel) arguments.get("profile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profile")) {
      ProfileModel profile = (ProfileModel) arguments.get("profile");
      // A null profile takes this branch whatever the class implements, because casting null
      // always succeeds; putParcelable then stores null.
      if (Parcelable.class.isAssignableFrom(ProfileModel.class) || profile == null) {
        __result.putParcelable("profile", Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(ProfileModel.class)) {
        __result.putSerializable("profile", Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Without the key, "profile" is still written as null, so passing the result through
      // fromBundle gives a map that contains the key.
      __result.putSerializable("profile", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profile")) {
      ProfileModel profile = (ProfileModel) arguments.get("profile");
      if (Parcelable.class.isAssignableFrom(ProfileModel.class) || profile == null) {
        __result.set("profile", Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(ProfileModel.class)) {
        __result.set("profile", Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // As in toBundle, a missing key is written as an explicit null.
      __result.set("profile", null);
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
    ProfileDetailsFragmentArgs that = (ProfileDetailsFragmentArgs) object;
    // An instance whose map lacks the key is unequal to one holding an explicit null, although
    // getProfile returns null for both.
    if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
      return false;
    }
    if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the value. The two null cases that equals tells apart by key both hash to 31,
    // which the equals and hashCode contract allows.
    result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileDetailsFragmentArgs{"
        + "profile=" + getProfile()
        + "}";
  }

  /**
   * Mutable builder over its own map. The copy constructor and build each copy entries, so reusing
   * the builder after build does not change instances already built.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProfileDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProfileDetailsFragmentArgs build() {
      ProfileDetailsFragmentArgs result = new ProfileDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setProfile(@Nullable ProfileModel profile) {
      // Passing null still adds the key, which equals distinguishes from never calling this
      // method.
      this.arguments.put("profile", profile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProfileModel getProfile() {
      return (ProfileModel) arguments.get("profile");
    }
  }
}
