/*
 * Supplies MarkNotificationsReadUseCase instances from a profile repository provider, which is
 * queried only when get() runs. The returned repository goes to newInstance, which passes it to
 * the use case constructor.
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
public final class MarkNotificationsReadUseCase_Factory implements Factory<MarkNotificationsReadUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public MarkNotificationsReadUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public MarkNotificationsReadUseCase get() {
    // Returns a distinct use case on every call, because newInstance always calls the constructor.
    return newInstance(profileRepositoryProvider.get());
  }

  public static MarkNotificationsReadUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new MarkNotificationsReadUseCase_Factory(profileRepositoryProvider);
  }

  // Can be used without a provider when the caller already has a ProfileRepository.
  public static MarkNotificationsReadUseCase newInstance(ProfileRepository profileRepository) {
    return new MarkNotificationsReadUseCase(profileRepository);
  }
}
