/*
 * Creates CheckNeedToLogoutUseCase objects for Dagger from a single PreferencesRepository
 * provider. create wraps the provider, and each get call resolves it and passes the repository to
 * newInstance.
 */
package ru.talneno.as.domain.usecases.common;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckNeedToLogoutUseCase_Factory implements Factory<CheckNeedToLogoutUseCase> {
  // Read once per get call and kept unchanged for the factory's lifetime.
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CheckNeedToLogoutUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public CheckNeedToLogoutUseCase get() {
    // Two calls give two distinct use cases, though both may hold the same repository if the
    // provider returns one shared instance.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static CheckNeedToLogoutUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CheckNeedToLogoutUseCase_Factory(preferencesRepositoryProvider);
  }

  // Direct construction path that skips providers, for callers that already own the repository.
  public static CheckNeedToLogoutUseCase newInstance(PreferencesRepository preferencesRepository) {
    return new CheckNeedToLogoutUseCase(preferencesRepository);
  }
}
