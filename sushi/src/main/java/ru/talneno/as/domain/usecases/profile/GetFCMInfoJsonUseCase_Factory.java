/*
 * Supplies GetFCMInfoJsonUseCase instances from a preferences repository provider. get() resolves
 * one repository per call and passes it to newInstance, which constructs the use case.
 */
package ru.talneno.as.domain.usecases.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFCMInfoJsonUseCase_Factory implements Factory<GetFCMInfoJsonUseCase> {
  // Held as a provider rather than a repository, so the lookup waits until get() is called.
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public GetFCMInfoJsonUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GetFCMInfoJsonUseCase get() {
    // Returns a new object every time, and any sharing of the repository is decided by the
    // provider.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static GetFCMInfoJsonUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new GetFCMInfoJsonUseCase_Factory(preferencesRepositoryProvider);
  }

  public static GetFCMInfoJsonUseCase newInstance(PreferencesRepository preferencesRepository) {
    return new GetFCMInfoJsonUseCase(preferencesRepository);
  }
}
