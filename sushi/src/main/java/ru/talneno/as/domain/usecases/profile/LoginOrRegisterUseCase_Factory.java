/*
 * Supplies LoginOrRegisterUseCase instances that depend on both the profile and the preferences
 * repositories. The factory stores one provider for each. get() resolves the profile repository
 * first and the preferences repository second, then newInstance passes them in that order to the
 * use case constructor.
 */
package ru.talneno.as.domain.usecases.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.PreferencesRepository;
import ru.talneno.as.data.repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginOrRegisterUseCase_Factory implements Factory<LoginOrRegisterUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // Parameter order is profile then preferences, the reverse of
  // ClearLocalProfileDataUseCase_Factory. Because the types differ, a swap is a compile error
  // rather than a silent mix-up.
  public LoginOrRegisterUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public LoginOrRegisterUseCase get() {
    // Both providers are queried on every call, and a new use case is returned each time.
    return newInstance(profileRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static LoginOrRegisterUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new LoginOrRegisterUseCase_Factory(profileRepositoryProvider, preferencesRepositoryProvider);
  }

  public static LoginOrRegisterUseCase newInstance(ProfileRepository profileRepository,
      PreferencesRepository preferencesRepository) {
    return new LoginOrRegisterUseCase(profileRepository, preferencesRepository);
  }
}
