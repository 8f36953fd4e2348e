/*
 * Builds RemoveProfileViewModel instances from a Provider of RemoveProfileUseCase. get() asks the
 * stored provider for a use case and passes it to newInstance, which calls the constructor.
 * create() only wraps a provider, so the use case is fetched when get() runs, not when the factory
 * is made.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.RemoveProfileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoveProfileViewModel_Factory implements Factory<RemoveProfileViewModel> {
  // Held so that each get() call fetches the dependency at that moment rather than at
  // construction.
  public final Provider<RemoveProfileUseCase> removeProfileUseCaseProvider;

  public RemoveProfileViewModel_Factory(
      Provider<RemoveProfileUseCase> removeProfileUseCaseProvider) {
    this.removeProfileUseCaseProvider = removeProfileUseCaseProvider;
  }

  @Override
  public RemoveProfileViewModel get() {
    return newInstance(removeProfileUseCaseProvider.get());
  }

  public static RemoveProfileViewModel_Factory create(
      Provider<RemoveProfileUseCase> removeProfileUseCaseProvider) {
    return new RemoveProfileViewModel_Factory(removeProfileUseCaseProvider);
  }

  public static RemoveProfileViewModel newInstance(RemoveProfileUseCase removeProfileUseCase) {
    return new RemoveProfileViewModel(removeProfileUseCase);
  }
}
