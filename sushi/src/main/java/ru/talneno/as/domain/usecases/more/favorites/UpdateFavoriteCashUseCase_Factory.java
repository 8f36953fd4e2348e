/*
 * Assembles UpdateFavoriteCashUseCase objects for Dagger from three dependencies: a
 * GetFavoritesUseCase, a ProductsRepository and a PreferencesRepository. get() resolves each
 * through its own Provider and feeds them to newInstance, which invokes the constructor with the
 * same three in the same order. create stores the Providers in a new factory, and newInstance
 * builds the use case directly when all three objects are already available.
 */
package ru.talneno.as.domain.usecases.more.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.PreferencesRepository;
import ru.talneno.as.data.repository.ProductsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateFavoriteCashUseCase_Factory implements Factory<UpdateFavoriteCashUseCase> {
  public final Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  public final Provider<ProductsRepository> productsRepositoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public UpdateFavoriteCashUseCase_Factory(
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public UpdateFavoriteCashUseCase get() {
    // Arguments are evaluated left to right, so the Providers are asked in the order favorites use
    // case, products repository, preferences repository; if one throws, the later ones are not
    // queried and no use case is built.
    return newInstance(getFavoritesUseCaseProvider.get(), productsRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static UpdateFavoriteCashUseCase_Factory create(
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new UpdateFavoriteCashUseCase_Factory(getFavoritesUseCaseProvider, productsRepositoryProvider, preferencesRepositoryProvider);
  }

  public static UpdateFavoriteCashUseCase newInstance(GetFavoritesUseCase getFavoritesUseCase,
      ProductsRepository productsRepository, PreferencesRepository preferencesRepository) {
    return new UpdateFavoriteCashUseCase(getFavoritesUseCase, productsRepository, preferencesRepository);
  }
}
