/*
 * Creates ProductsRepository instances by combining a ProductsApi with a MenuDao, both obtained
 * through javax.inject providers. create and the constructor store the providers, and get resolves
 * them and calls newInstance. newInstance invokes the repository constructor directly.
 */
package ru.talneno.as.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.local.dao.MenuDao;
import ru.talneno.as.data.remote.api.ProductsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductsRepository_Factory implements Factory<ProductsRepository> {
  public final Provider<ProductsApi> productsApiProvider;

  public final Provider<MenuDao> menuDaoProvider;

  public ProductsRepository_Factory(Provider<ProductsApi> productsApiProvider,
      Provider<MenuDao> menuDaoProvider) {
    this.productsApiProvider = productsApiProvider;
    this.menuDaoProvider = menuDaoProvider;
  }

  @Override
  public ProductsRepository get() {
    // Both providers are consulted on every call. Two calls therefore produce two repositories
    // whose API and DAO may be the same or different objects, depending on those providers.
    return newInstance(productsApiProvider.get(), menuDaoProvider.get());
  }

  public static ProductsRepository_Factory create(Provider<ProductsApi> productsApiProvider,
      Provider<MenuDao> menuDaoProvider) {
    return new ProductsRepository_Factory(productsApiProvider, menuDaoProvider);
  }

  public static ProductsRepository newInstance(ProductsApi productsApi, MenuDao menuDao) {
    return new ProductsRepository(productsApi, menuDao);
  }
}
