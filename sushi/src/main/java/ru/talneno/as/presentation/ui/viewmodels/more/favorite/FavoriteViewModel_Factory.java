/*
 * Builds FavoriteViewModel instances for Dagger from two stored Providers, one for fetching
 * favorites and one for toggling them. get() asks both providers and passes the results to
 * newInstance, which calls the FavoriteViewModel constructor. create() wires up the providers
 * without calling them. newInstance serves callers that already hold both use cases.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.more.favorites.GetFavoritesUseCase;
import ru.talneno.as.domain.usecases.more.favorites.ToggleFavoriteUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  // Held as a Provider so the use case is obtained only when get() builds a view model.
  public final Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  public final Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider;

  public FavoriteViewModel_Factory(Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider) {
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
    this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Providers are asked in constructor order, favorites fetch first and toggle second. Each call
    // yields a new FavoriteViewModel.
    return newInstance(getFavoritesUseCaseProvider.get(), toggleFavoriteUseCaseProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider) {
    // No provider is queried here; resolution waits until get().
    return new FavoriteViewModel_Factory(getFavoritesUseCaseProvider, toggleFavoriteUseCaseProvider);
  }

  // Values pass straight through, so parameter order must match the FavoriteViewModel constructor.
  public static FavoriteViewModel newInstance(GetFavoritesUseCase getFavoritesUseCase,
      ToggleFavoriteUseCase toggleFavoriteUseCase) {
    return new FavoriteViewModel(getFavoritesUseCase, toggleFavoriteUseCase);
  }
}
