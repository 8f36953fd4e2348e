/*
 * Builds RegistrationUseCase objects around a single ProfileRepository provider. create() or the
 * constructor stores the provider. get() then resolves it and hands the repository to newInstance,
 * which constructs a new use case on every call.
 */
package ru.talneno.as.domain.usecases.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class RegistrationUseCase_Factory implements Factory<RegistrationUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public RegistrationUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public RegistrationUseCase get() {
    // The repository is fetched at call time, not at construction, so a provider that fails only
    // fails here.
    return newInstance(profileRepositoryProvider.get());
  }

  public static RegistrationUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new RegistrationUseCase_Factory(profileRepositoryProvider);
  }

  // Usable without any provider when a repository is already at hand.
  public static RegistrationUseCase newInstance(ProfileRepository profileRepository) {
    return new RegistrationUseCase(profileRepository);
  }
}
