/*
 * Builds MainMenuViewModel instances for Dagger. The two stored providers supply a
 * GetMainMenuUseCase and a GetSelectedCityUseCase on each get() call, and the static newInstance
 * passes both to the constructor. The static create method wires the providers in. The factory
 * keeps no instance of its own, so every get() returns a new view model.
 */
package ru.talneno.as.presentation.ui.viewmodels.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.cities.GetSelectedCityUseCase;
import ru.talneno.as.domain.usecases.products.GetMainMenuUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainMenuViewModel_Factory implements Factory<MainMenuViewModel> {
  public final Provider<GetMainMenuUseCase> getMainMenuUseCaseProvider;

  public final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  public MainMenuViewModel_Factory(Provider<GetMainMenuUseCase> getMainMenuUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider) {
    this.getMainMenuUseCaseProvider = getMainMenuUseCaseProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
  }

  @Override
  public MainMenuViewModel get() {
    // Providers are queried at call time in constructor-argument order, main menu first and then
    // selected city. Whether each returns a fresh or a shared use case depends on that provider's
    // own binding.
    return newInstance(getMainMenuUseCaseProvider.get(), getSelectedCityUseCaseProvider.get());
  }

  public static MainMenuViewModel_Factory create(
      Provider<GetMainMenuUseCase> getMainMenuUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider) {
    return new MainMenuViewModel_Factory(getMainMenuUseCaseProvider, getSelectedCityUseCaseProvider);
  }

  public static MainMenuViewModel newInstance(GetMainMenuUseCase getMainMenuUseCase,
      GetSelectedCityUseCase getSelectedCityUseCase) {
    return new MainMenuViewModel(getMainMenuUseCase, getSelectedCityUseCase);
  }
}
