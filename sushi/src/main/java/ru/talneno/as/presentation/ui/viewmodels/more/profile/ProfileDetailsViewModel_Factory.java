/*
 * Builds ProfileDetailsViewModel objects for Dagger. It holds two providers, one for the
 * profile-update use case and one for the user-info use case. Each get() takes one object from
 * each provider and passes them to newInstance, which calls the view model constructor. create()
 * wraps a given pair of providers in a new factory.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.GetUserInfoUseCase;
import ru.talneno.as.domain.usecases.profile.UpdateProfileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDetailsViewModel_Factory implements Factory<ProfileDetailsViewModel> {
  public final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public ProfileDetailsViewModel_Factory(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public ProfileDetailsViewModel get() {
    // The update use case comes first and the user-info use case second, matching the constructor.
    // Both providers are queried per call, so each get() builds a new view model.
    return newInstance(updateProfileUseCaseProvider.get(), getUserInfoUseCaseProvider.get());
  }

  public static ProfileDetailsViewModel_Factory create(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new ProfileDetailsViewModel_Factory(updateProfileUseCaseProvider, getUserInfoUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready use cases, with no providers involved.
   */
  public static ProfileDetailsViewModel newInstance(UpdateProfileUseCase updateProfileUseCase,
      GetUserInfoUseCase getUserInfoUseCase) {
    return new ProfileDetailsViewModel(updateProfileUseCase, getUserInfoUseCase);
  }
}
