/*
 * Supplies GetMainMenuUseCase instances for dependency injection. The factory holds three
 * providers. Each get() call pulls one preferences repository, one products repository and one
 * favorite-cash updater from them, then passes them to newInstance, which calls the use case
 * constructor. create() and the public constructor only store the providers, so nothing is
 * resolved until get() runs.
 */
package ru.talneno.as.domain.usecases.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.PreferencesRepository;
import ru.talneno.as.data.repository.ProductsRepository;
import ru.talneno.as.domain.usecases.more.favorites.UpdateFavoriteCashUseCase;

/**
 * The empty scope and qualifier metadata record that this binding has no scope and that its
 * constructor parameters have no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMainMenuUseCase_Factory implements Factory<GetMainMenuUseCase> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<ProductsRepository> productsRepositoryProvider;

  public final Provider<UpdateFavoriteCashUseCase> updateFavoriteCashUseCaseProvider;

  public GetMainMenuUseCase_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<UpdateFavoriteCashUseCase> updateFavoriteCashUseCaseProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.updateFavoriteCashUseCaseProvider = updateFavoriteCashUseCaseProvider;
  }

  @Override
  public GetMainMenuUseCase get() {
    // Every call builds a new use case. Whether the three dependencies are shared between calls
    // depends on the providers passed in, not on this class.
    return newInstance(preferencesRepositoryProvider.get(), productsRepositoryProvider.get(), updateFavoriteCashUseCaseProvider.get());
  }

  public static GetMainMenuUseCase_Factory create(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<UpdateFavoriteCashUseCase> updateFavoriteCashUseCaseProvider) {
    return new GetMainMenuUseCase_Factory(preferencesRepositoryProvider, productsRepositoryProvider, updateFavoriteCashUseCaseProvider);
  }

  public static GetMainMenuUseCase newInstance(PreferencesRepository preferencesRepository,
      ProductsRepository productsRepository, UpdateFavoriteCashUseCase updateFavoriteCashUseCase) {
    return new GetMainMenuUseCase(preferencesRepository, productsRepository, updateFavoriteCashUseCase);
  }
}
