/*
 * Builds GetLocalMenuProductsUseCase instances for Dagger. get() resolves a ProductsRepository
 * through its Provider and passes it to newInstance, which invokes the constructor. create is the
 * static entry point that wraps a Provider, while newInstance works from an already resolved
 * repository.
 */
package ru.talneno.as.domain.usecases.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.ProductsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLocalMenuProductsUseCase_Factory implements Factory<GetLocalMenuProductsUseCase> {
  public final Provider<ProductsRepository> productsRepositoryProvider;

  public GetLocalMenuProductsUseCase_Factory(
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public GetLocalMenuProductsUseCase get() {
    // Each call constructs a new use case; this class keeps no instance between calls.
    return newInstance(productsRepositoryProvider.get());
  }

  public static GetLocalMenuProductsUseCase_Factory create(
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new GetLocalMenuProductsUseCase_Factory(productsRepositoryProvider);
  }

  public static GetLocalMenuProductsUseCase newInstance(ProductsRepository productsRepository) {
    return new GetLocalMenuProductsUseCase(productsRepository);
  }
}
