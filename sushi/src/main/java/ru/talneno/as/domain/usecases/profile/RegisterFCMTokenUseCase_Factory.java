/*
 * Builds RegisterFCMTokenUseCase objects from two stored providers, one for ProfileRepository and
 * one for PreferencesRepository. Nothing is resolved when the factory is made. Each get() asks
 * both providers for a repository at that moment and hands them to newInstance, which always calls
 * the constructor, so every call returns a new use case.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterFCMTokenUseCase_Factory implements Factory<RegisterFCMTokenUseCase> {
  // Queried once per get() call; whether the same repository comes back each time depends on this
  // provider, not on this class.
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public RegisterFCMTokenUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public RegisterFCMTokenUseCase get() {
    // Java evaluates arguments left to right, so the profile repository is requested before the
    // preferences one. A null provider stored by the constructor only surfaces here, as a
    // NullPointerException.
    return newInstance(profileRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static RegisterFCMTokenUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new RegisterFCMTokenUseCase_Factory(profileRepositoryProvider, preferencesRepositoryProvider);
  }

  public static RegisterFCMTokenUseCase newInstance(ProfileRepository profileRepository,
      PreferencesRepository preferencesRepository) {
    return new RegisterFCMTokenUseCase(profileRepository, preferencesRepository);
  }
}
