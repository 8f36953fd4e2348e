/*
 * Dagger factory for LogoutInteractor, combining the profile repository with the use case that
 * clears local profile data. Each get call resolves both providers and passes the results to
 * newInstance; the factory itself holds only the providers and caches no instance.
 */
package ru.talneno.as.domain.interactors.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.ProfileRepository;
import ru.talneno.as.domain.usecases.profile.ClearLocalProfileDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<ClearLocalProfileDataUseCase> clearLocalProfileDataUseCaseProvider;

  public LogoutInteractor_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ClearLocalProfileDataUseCase> clearLocalProfileDataUseCaseProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.clearLocalProfileDataUseCaseProvider = clearLocalProfileDataUseCaseProvider;
  }

  @Override
  public LogoutInteractor get() {
    // A new LogoutInteractor is built on every call; any sharing of the repository or use case
    // comes from the providers.
    return newInstance(profileRepositoryProvider.get(), clearLocalProfileDataUseCaseProvider.get());
  }

  public static LogoutInteractor_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ClearLocalProfileDataUseCase> clearLocalProfileDataUseCaseProvider) {
    return new LogoutInteractor_Factory(profileRepositoryProvider, clearLocalProfileDataUseCaseProvider);
  }

  /**
   * Direct constructor call used both by get and by callers that supply the dependencies
   * themselves.
   */
  public static LogoutInteractor newInstance(ProfileRepository profileRepository,
      ClearLocalProfileDataUseCase clearLocalProfileDataUseCase) {
    return new LogoutInteractor(profileRepository, clearLocalProfileDataUseCase);
  }
}
