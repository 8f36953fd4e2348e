/*
 * Builds ChangeCardStatusViewModel instances for Dagger from a provider of the card-status use
 * case. create() wraps the provider in a factory. Each get() resolves one use case through the
 * provider and hands it to newInstance, which calls the constructor, so every call produces a
 * distinct view model.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.ChangeCardStatusUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeCardStatusViewModel_Factory implements Factory<ChangeCardStatusViewModel> {
  // Resolved lazily: the use case is fetched on each get(), not when the factory is built.
  public final Provider<ChangeCardStatusUseCase> changeCardStatusUseCaseProvider;

  public ChangeCardStatusViewModel_Factory(
      final Provider<ChangeCardStatusUseCase> changeCardStatusUseCaseProvider) {
    this.changeCardStatusUseCaseProvider = changeCardStatusUseCaseProvider;
  }

  @Override
  public ChangeCardStatusViewModel get() {
    return newInstance(changeCardStatusUseCaseProvider.get());
  }

  public static ChangeCardStatusViewModel_Factory create(
      final Provider<ChangeCardStatusUseCase> changeCardStatusUseCaseProvider) {
    return new ChangeCardStatusViewModel_Factory(changeCardStatusUseCaseProvider);
  }

  // Direct path that skips the provider. Callers that already hold a use case can construct the
  // view model with it.
  public static ChangeCardStatusViewModel newInstance(
      final ChangeCardStatusUseCase changeCardStatusUseCase) {
    return new ChangeCardStatusViewModel(changeCardStatusUseCase);
  }
}
