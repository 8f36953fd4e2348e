/*
 * Supplies LoginUseCase instances. The factory keeps a profile repository provider, and on each
 * get() it resolves a repository and constructs the use case through newInstance.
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
    "rawtypes"
})
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public LoginUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  // Wraps the provider without resolving it, so building the factory has no effect on the
  // repository.
  public static LoginUseCase_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new LoginUseCase_Factory(profileRepositoryProvider);
  }

  public static LoginUseCase newInstance(ProfileRepository profileRepository) {
    return new LoginUseCase(profileRepository);
  }
}
