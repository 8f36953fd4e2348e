/*
 * Builds ProfilePhoneInputViewModel objects for Dagger. The factory keeps a provider for the
 * login-or-register use case. Each get() takes a use case from it and passes it to newInstance,
 * which calls the view model constructor.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.LoginOrRegisterUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilePhoneInputViewModel_Factory implements Factory<ProfilePhoneInputViewModel> {
  public final Provider<LoginOrRegisterUseCase> loginOrRegistrationProvider;

  public ProfilePhoneInputViewModel_Factory(
      Provider<LoginOrRegisterUseCase> loginOrRegistrationProvider) {
    this.loginOrRegistrationProvider = loginOrRegistrationProvider;
  }

  @Override
  public ProfilePhoneInputViewModel get() {
    // The provider is queried on each call, so every get() produces a separate view model.
    return newInstance(loginOrRegistrationProvider.get());
  }

  public static ProfilePhoneInputViewModel_Factory create(
      Provider<LoginOrRegisterUseCase> loginOrRegistrationProvider) {
    return new ProfilePhoneInputViewModel_Factory(loginOrRegistrationProvider);
  }

  /**
   * Builds the view model directly from a use case the caller already has, without going through a
   * provider.
   */
  public static ProfilePhoneInputViewModel newInstance(
      LoginOrRegisterUseCase loginOrRegistration) {
    return new ProfilePhoneInputViewModel(loginOrRegistration);
  }
}
