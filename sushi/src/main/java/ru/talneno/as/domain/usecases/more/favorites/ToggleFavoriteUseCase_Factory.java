/*
 * Builds ToggleFavoriteUseCase objects for Dagger from two dependencies, an
 * UpdateLocalFavoriteUseCase and a FavoritesRepository. get() resolves both through their
 * Providers and passes them to newInstance, which calls the constructor in that argument order.
 * create stores the two Providers in a new factory, and newInstance serves callers that already
 * hold both objects.
 */
package ru.talneno.as.domain.usecases.more.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.FavoritesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToggleFavoriteUseCase_Factory implements Factory<ToggleFavoriteUseCase> {
  public final Provider<UpdateLocalFavoriteUseCase> updateLocalFavoriteUseCaseProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public ToggleFavoriteUseCase_Factory(
      Provider<UpdateLocalFavoriteUseCase> updateLocalFavoriteUseCaseProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.updateLocalFavoriteUseCaseProvider = updateLocalFavoriteUseCaseProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public ToggleFavoriteUseCase get() {
    // Java evaluates arguments left to right, so the use-case Provider is queried before the
    // repository Provider; if the first throws, the second is never asked and no use case is
    // built.
    return newInstance(updateLocalFavoriteUseCaseProvider.get(), favoritesRepositoryProvider.get());
  }

  public static ToggleFavoriteUseCase_Factory create(
      Provider<UpdateLocalFavoriteUseCase> updateLocalFavoriteUseCaseProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new ToggleFavoriteUseCase_Factory(updateLocalFavoriteUseCaseProvider, favoritesRepositoryProvider);
  }

  public static ToggleFavoriteUseCase newInstance(UpdateLocalFavoriteUseCase updateLocalFavoriteUseCase,
      FavoritesRepository favoritesRepository) {
    return new ToggleFavoriteUseCase(updateLocalFavoriteUseCase, favoritesRepository);
  }
}
