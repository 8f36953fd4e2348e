/*
 * Builds LogoutViewModel instances for Dagger from a provider of the logout interactor. create()
 * wraps the provider in a factory. Each get() resolves one interactor and passes it to
 * newInstance, which calls the constructor. Nothing is cached, so each get() returns a new view
 * model.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.interactors.profile.LogoutInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  public final Provider<LogoutInteractor> logoutInteractorProvider;

  public LogoutViewModel_Factory(final Provider<LogoutInteractor> logoutInteractorProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Whether the interactor is shared across calls depends on the provider given to create().
    return newInstance(logoutInteractorProvider.get());
  }

  public static LogoutViewModel_Factory create(
      final Provider<LogoutInteractor> logoutInteractorProvider) {
    return new LogoutViewModel_Factory(logoutInteractorProvider);
  }

  public static LogoutViewModel newInstance(final LogoutInteractor logoutInteractor) {
    return new LogoutViewModel(logoutInteractor);
  }
}
