/*
 * Supplies ProfileRepository, pairing a ProfileApi with a ProfileDao taken from providers. The
 * factory holds no state besides those two providers. Each get call resolves them and builds a
 * fresh repository through newInstance.
 */
package ru.talneno.as.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.local.dao.ProfileDao;
import ru.talneno.as.data.remote.api.ProfileApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  public final Provider<ProfileApi> profileApiProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public ProfileRepository_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<ProfileDao> profileDaoProvider) {
    this.profileApiProvider = profileApiProvider;
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public ProfileRepository get() {
    return newInstance(profileApiProvider.get(), profileDaoProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<ProfileDao> profileDaoProvider) {
    return new ProfileRepository_Factory(profileApiProvider, profileDaoProvider);
  }

  // The API goes first and the DAO second, the order the repository constructor expects; the
  // distinct types keep the arguments from being swapped.
  public static ProfileRepository newInstance(ProfileApi profileApi, ProfileDao profileDao) {
    return new ProfileRepository(profileApi, profileDao);
  }
}
