/*
 * Builds ProfileNameInputViewModel objects for Dagger. The factory stores a provider for the
 * profile-update use case. On each get() it takes a use case from that provider and passes it to
 * newInstance, which calls the view model constructor.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.UpdateProfileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileNameInputViewModel_Factory implements Factory<ProfileNameInputViewModel> {
  public final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public ProfileNameInputViewModel_Factory(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  @Override
  public ProfileNameInputViewModel get() {
    // The provider is queried on every call, so each get() returns a new view model.
    return newInstance(updateProfileUseCaseProvider.get());
  }

  public static ProfileNameInputViewModel_Factory create(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    return new ProfileNameInputViewModel_Factory(updateProfileUseCaseProvider);
  }

  /**
   * Allows building the view model directly from an existing use case, bypassing the provider.
   */
  public static ProfileNameInputViewModel newInstance(UpdateProfileUseCase updateProfileUseCase) {
    return new ProfileNameInputViewModel(updateProfileUseCase);
  }
}
