/*
 * Builds AuthorizedProfileViewModel instances for Dagger from a provider of the user-info use
 * case. create() wraps the provider in a factory. Each get() asks the provider for a use case and
 * hands it to newInstance, which calls the constructor. Nothing is cached here, so every get()
 * yields a new view model.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.GetUserInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthorizedProfileViewModel_Factory implements Factory<AuthorizedProfileViewModel> {
  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public AuthorizedProfileViewModel_Factory(
      final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public AuthorizedProfileViewModel get() {
    // Whether the use case passed in is new or shared on each call depends on the provider this
    // factory was created with, not on this class.
    return newInstance(getUserInfoUseCaseProvider.get());
  }

  public static AuthorizedProfileViewModel_Factory create(
      final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new AuthorizedProfileViewModel_Factory(getUserInfoUseCaseProvider);
  }

  public static AuthorizedProfileViewModel newInstance(final GetUserInfoUseCase getUserInfoUseCase) {
    return new AuthorizedProfileViewModel(getUserInfoUseCase);
  }
}
