/*
 * Provides UpdateLocalFavoriteUseCase instances to Dagger. get() takes a ProductsRepository from
 * its Provider and passes it to newInstance, which calls the constructor. create wraps a Provider
 * in a factory, and newInstance builds the use case from a repository already in hand.
 */
package ru.talneno.as.domain.usecases.more.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.ProductsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateLocalFavoriteUseCase_Factory implements Factory<UpdateLocalFavoriteUseCase> {
  public final Provider<ProductsRepository> productsRepositoryProvider;

  public UpdateLocalFavoriteUseCase_Factory(
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  /**
   * Returns a new use case on every call, since newInstance always uses new and the factory keeps
   * no reference to earlier results.
   */
  @Override
  public UpdateLocalFavoriteUseCase get() {
    return newInstance(productsRepositoryProvider.get());
  }

  public static UpdateLocalFavoriteUseCase_Factory create(
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new UpdateLocalFavoriteUseCase_Factory(productsRepositoryProvider);
  }

  public static UpdateLocalFavoriteUseCase newInstance(ProductsRepository productsRepository) {
    return new UpdateLocalFavoriteUseCase(productsRepository);
  }
}
