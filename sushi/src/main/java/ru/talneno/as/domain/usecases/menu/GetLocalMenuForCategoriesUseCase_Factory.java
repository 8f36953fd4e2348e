/*
 * Supplies GetLocalMenuForCategoriesUseCase objects to Dagger's object graph. get() pulls a
 * ProductsRepository from the held Provider and hands it to newInstance, which calls the
 * constructor. create wraps a Provider in a new factory, and newInstance builds the use case
 * directly from a repository the caller already has, without going through the Provider.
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
public final class GetLocalMenuForCategoriesUseCase_Factory implements Factory<GetLocalMenuForCategoriesUseCase> {
  /**
   * Asked for a repository on every get() call; the factory never keeps the result.
   */
  public final Provider<ProductsRepository> productsRepositoryProvider;

  public GetLocalMenuForCategoriesUseCase_Factory(
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public GetLocalMenuForCategoriesUseCase get() {
    return newInstance(productsRepositoryProvider.get());
  }

  public static GetLocalMenuForCategoriesUseCase_Factory create(
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new GetLocalMenuForCategoriesUseCase_Factory(productsRepositoryProvider);
  }

  public static GetLocalMenuForCategoriesUseCase newInstance(
      ProductsRepository productsRepository) {
    return new GetLocalMenuForCategoriesUseCase(productsRepository);
  }
}
