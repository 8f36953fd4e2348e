/*
 * Supplies ChangeCardStatusUseCase instances. The factory wraps a profile repository provider,
 * waits until get() to resolve it, and then builds the use case through newInstance. newInstance
 * can also be called directly with an existing repository.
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
public final class ChangeCardStatusUseCase_Factory implements Factory<ChangeCardStatusUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public ChangeCardStatusUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ChangeCardStatusUseCase get() {
    // No instance is kept, so two calls return two distinct use case objects.
    return newInstance(profileRepositoryProvider.get());
  }

  public static ChangeCardStatusUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ChangeCardStatusUseCase_Factory(profileRepositoryProvider);
  }

  public static ChangeCardStatusUseCase newInstance(ProfileRepository profileRepository) {
    return new ChangeCardStatusUseCase(profileRepository);
  }
}
