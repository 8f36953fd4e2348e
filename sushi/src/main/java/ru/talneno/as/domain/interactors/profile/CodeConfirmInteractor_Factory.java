/*
 * Dagger factory producing CodeConfirmInteractor from a profile repository, a preferences
 * repository and a ClearLocalProfileDataUseCase. create only keeps the three providers; each get
 * call resolves all three and forwards them to newInstance, which invokes the constructor. A fresh
 * interactor results from every get, though its dependencies may be shared if their providers
 * return the same object.
 */
package ru.talneno.as.domain.interactors.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.PreferencesRepository;
import ru.talneno.as.data.repository.ProfileRepository;
import ru.talneno.as.domain.usecases.profile.ClearLocalProfileDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CodeConfirmInteractor_Factory implements Factory<CodeConfirmInteractor> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * The same ClearLocalProfileDataUseCase type is also injected into LogoutInteractor, so both
   * interactors depend on this use case.
   */
  public final Provider<ClearLocalProfileDataUseCase> clearLocalProfileDataUseCaseProvider;

  public CodeConfirmInteractor_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ClearLocalProfileDataUseCase> clearLocalProfileDataUseCaseProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.clearLocalProfileDataUseCaseProvider = clearLocalProfileDataUseCaseProvider;
  }

  @Override
  public CodeConfirmInteractor get() {
    // Providers are resolved left to right, matching the constructor parameter order.
    return newInstance(profileRepositoryProvider.get(), preferencesRepositoryProvider.get(), clearLocalProfileDataUseCaseProvider.get());
  }

  public static CodeConfirmInteractor_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ClearLocalProfileDataUseCase> clearLocalProfileDataUseCaseProvider) {
    return new CodeConfirmInteractor_Factory(profileRepositoryProvider, preferencesRepositoryProvider, clearLocalProfileDataUseCaseProvider);
  }

  /**
   * Lets code that already has the dependencies build the interactor without going through
   * Provider lookups.
   */
  public static CodeConfirmInteractor newInstance(ProfileRepository profileRepository,
      PreferencesRepository preferencesRepository,
      ClearLocalProfileDataUseCase clearLocalProfileDataUseCase) {
    return new CodeConfirmInteractor(profileRepository, preferencesRepository, clearLocalProfileDataUseCase);
  }
}
