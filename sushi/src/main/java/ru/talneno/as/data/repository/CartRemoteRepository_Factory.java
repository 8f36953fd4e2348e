/*
 * Supplies CartRemoteRepository instances to Dagger by pulling a CartApi from its provider and
 * passing it to the constructor. Neither annotation carries a scope or a qualifier.
 */
package ru.talneno.as.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.remote.api.CartApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartRemoteRepository_Factory implements Factory<CartRemoteRepository> {
  public final Provider<CartApi> cartApiProvider;

  public CartRemoteRepository_Factory(Provider<CartApi> cartApiProvider) {
    this.cartApiProvider = cartApiProvider;
  }

  @Override
  public CartRemoteRepository get() {
    // Each call resolves the CartApi afresh and constructs a new repository. A null provider fails
    // here with a NullPointerException rather than at construction.
    return newInstance(cartApiProvider.get());
  }

  public static CartRemoteRepository_Factory create(Provider<CartApi> cartApiProvider) {
    return new CartRemoteRepository_Factory(cartApiProvider);
  }

  public static CartRemoteRepository newInstance(CartApi cartApi) {
    return new CartRemoteRepository(cartApi);
  }
}
