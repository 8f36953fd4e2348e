/*
 * Supplies GetNotificationsUseCase instances. A profile repository provider is stored at
 * construction and queried on every get(). The repository it returns goes to newInstance, which
 * calls the use case constructor.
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
public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public GetNotificationsUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    // Each call creates another use case, and this factory keeps no reference to the objects it
    // returns.
    return newInstance(profileRepositoryProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetNotificationsUseCase_Factory(profileRepositoryProvider);
  }

  public static GetNotificationsUseCase newInstance(ProfileRepository profileRepository) {
    return new GetNotificationsUseCase(profileRepository);
  }
}
