/*
 * Builds MenuDetailsViewModel instances for Dagger from four stored providers, one each for the
 * authentication check, favourite toggling, local menu products and local menu for categories.
 * get() takes one value from each provider and passes them to newInstance, which calls the
 * constructor, so each call returns a new view model. create wires the providers in the same order
 * as the constructor.
 */
package ru.talneno.as.presentation.ui.viewmodels.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.menu.GetLocalMenuForCategoriesUseCase;
import ru.talneno.as.domain.usecases.menu.GetLocalMenuProductsUseCase;
import ru.talneno.as.domain.usecases.more.favorites.ToggleFavoriteUseCase;
import ru.talneno.as.domain.usecases.profile.CheckAuthUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuDetailsViewModel_Factory implements Factory<MenuDetailsViewModel> {
  /**
   * The fields keep the constructor's parameter order, and get, create and newInstance all use
   * that same order. Because the four use-case types are distinct, a swapped argument fails to
   * compile instead of reaching the wrong parameter.
   */
  public final Provider<CheckAuthUseCase> authUseCaseProvider;

  public final Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider;

  public final Provider<GetLocalMenuProductsUseCase> getLocalMenuProductsUseCaseProvider;

  public final Provider<GetLocalMenuForCategoriesUseCase> getLocalMenuForCategoriesUseCaseProvider;

  public MenuDetailsViewModel_Factory(Provider<CheckAuthUseCase> authUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider,
      Provider<GetLocalMenuProductsUseCase> getLocalMenuProductsUseCaseProvider,
      Provider<GetLocalMenuForCategoriesUseCase> getLocalMenuForCategoriesUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
    this.getLocalMenuProductsUseCaseProvider = getLocalMenuProductsUseCaseProvider;
    this.getLocalMenuForCategoriesUseCaseProvider = getLocalMenuForCategoriesUseCaseProvider;
  }

  @Override
  public MenuDetailsViewModel get() {
    // Each provider is resolved here, on every get(), and not when the factory is built. For this
    // reason the factory stores Providers rather than the use cases themselves.
    return newInstance(authUseCaseProvider.get(), toggleFavoriteUseCaseProvider.get(), getLocalMenuProductsUseCaseProvider.get(), getLocalMenuForCategoriesUseCaseProvider.get());
  }

  public static MenuDetailsViewModel_Factory create(
      Provider<CheckAuthUseCase> authUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider,
      Provider<GetLocalMenuProductsUseCase> getLocalMenuProductsUseCaseProvider,
      Provider<GetLocalMenuForCategoriesUseCase> getLocalMenuForCategoriesUseCaseProvider) {
    return new MenuDetailsViewModel_Factory(authUseCaseProvider, toggleFavoriteUseCaseProvider, getLocalMenuProductsUseCaseProvider, getLocalMenuForCategoriesUseCaseProvider);
  }

  /**
   * Static construction path for callers that already hold all four use cases and need no
   * providers.
   */
  public static MenuDetailsViewModel newInstance(CheckAuthUseCase authUseCase,
      ToggleFavoriteUseCase toggleFavoriteUseCase,
      GetLocalMenuProductsUseCase getLocalMenuProductsUseCase,
      GetLocalMenuForCategoriesUseCase getLocalMenuForCategoriesUseCase) {
    return new MenuDetailsViewModel(authUseCase, toggleFavoriteUseCase, getLocalMenuProductsUseCase, getLocalMenuForCategoriesUseCase);
  }
}
