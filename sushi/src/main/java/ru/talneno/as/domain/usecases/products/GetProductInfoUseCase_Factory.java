/*
 * Supplies GetProductInfoUseCase instances. The factory keeps a provider of the products
 * repository, and each get() asks it for a repository and hands that to newInstance, which calls
 * the use case constructor directly.
 */
package ru.talneno.as.domain.usecases.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.ProductsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProductInfoUseCase_Factory implements Factory<GetProductInfoUseCase> {
  public final Provider<ProductsRepository> productsRepositoryProvider;

  public GetProductInfoUseCase_Factory(Provider<ProductsRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public GetProductInfoUseCase get() {
    // A new use case object is returned on every call, because newInstance always calls the
    // constructor.
    return newInstance(productsRepositoryProvider.get());
  }

  public static GetProductInfoUseCase_Factory create(
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new GetProductInfoUseCase_Factory(productsRepositoryProvider);
  }

  public static GetProductInfoUseCase newInstance(ProductsRepository productsRepository) {
    return new GetProductInfoUseCase(productsRepository);
  }
}
