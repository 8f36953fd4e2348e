/*
 * Supplies CheckAuthUseCase instances whose only dependency is the preferences repository. get()
 * fetches one from the stored provider on each call and passes it to newInstance, which calls the
 * use case constructor.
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
public final class CheckAuthUseCase_Factory implements Factory<CheckAuthUseCase> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CheckAuthUseCase_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public CheckAuthUseCase get() {
    return newInstance(preferencesRepositoryProvider.get());
  }

  // This static entry point only wraps the provider and does not touch the repository, so it has
  // no effect until get() is called.
  public static CheckAuthUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CheckAuthUseCase_Factory(preferencesRepositoryProvider);
  }

  public static CheckAuthUseCase newInstance(PreferencesRepository preferencesRepository) {
    return new CheckAuthUseCase(preferencesRepository);
  }
}
