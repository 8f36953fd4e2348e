/*
 * Builds RegisterLocaleFCMTokenInteractor objects from a PreferencesRepository provider and a
 * RegisterFCMTokenUseCase provider. The second can be a RegisterFCMTokenUseCase_Factory, since
 * that class implements Factory of the same type. That chains the two: each get() here asks that
 * factory for a use case, and that factory in turn pulls its own two repositories. Both results
 * are passed to newInstance, which calls the interactor's constructor.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterLocaleFCMTokenInteractor_Factory implements Factory<RegisterLocaleFCMTokenInteractor> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // Queried on every get(); if it is backed by RegisterFCMTokenUseCase_Factory, each query yields
  // a freshly constructed use case.
  public final Provider<RegisterFCMTokenUseCase> registerFCMTokenUseCaseProvider;

  public RegisterLocaleFCMTokenInteractor_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RegisterFCMTokenUseCase> registerFCMTokenUseCaseProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.registerFCMTokenUseCaseProvider = registerFCMTokenUseCaseProvider;
  }

  @Override
  public RegisterLocaleFCMTokenInteractor get() {
    return newInstance(preferencesRepositoryProvider.get(), registerFCMTokenUseCaseProvider.get());
  }

  // A static route to the same constructor, taking the providers in the same order: preferences
  // first, then the use case.
  public static RegisterLocaleFCMTokenInteractor_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RegisterFCMTokenUseCase> registerFCMTokenUseCaseProvider) {
    return new RegisterLocaleFCMTokenInteractor_Factory(preferencesRepositoryProvider, registerFCMTokenUseCaseProvider);
  }

  public static RegisterLocaleFCMTokenInteractor newInstance(
      PreferencesRepository preferencesRepository,
      RegisterFCMTokenUseCase registerFCMTokenUseCase) {
    return new RegisterLocaleFCMTokenInteractor(preferencesRepository, registerFCMTokenUseCase);
  }
}
