/*
 * Builds GetCartProductsUseCase instances from three providers: the local cart repository,
 * preferences and the remote cart repository. create only stores the providers. get() resolves all
 * three on every call, in the constructor's order, and newInstance performs the construction. As a
 * result, the use case receives its dependencies as they are bound at the moment it is requested.
 */
package ru.talneno.as.domain.usecases.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.CartRemoteRepository;
import ru.talneno.as.data.repository.CartRepository;
import ru.talneno.as.data.repository.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCartProductsUseCase_Factory implements Factory<GetCartProductsUseCase> {
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<CartRemoteRepository> cartRemoteRepositoryProvider;

  public GetCartProductsUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CartRemoteRepository> cartRemoteRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cartRemoteRepositoryProvider = cartRemoteRepositoryProvider;
  }

  @Override
  public GetCartProductsUseCase get() {
    // The three providers are queried left to right on each call, so resolution happens in the
    // order cart, preferences, remote. Neither the constructor nor create checks its arguments, so
    // a null provider throws a NullPointerException here rather than at creation.
    return newInstance(cartRepositoryProvider.get(), preferencesRepositoryProvider.get(), cartRemoteRepositoryProvider.get());
  }

  public static GetCartProductsUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CartRemoteRepository> cartRemoteRepositoryProvider) {
    return new GetCartProductsUseCase_Factory(cartRepositoryProvider, preferencesRepositoryProvider, cartRemoteRepositoryProvider);
  }

  public static GetCartProductsUseCase newInstance(CartRepository cartRepository,
      PreferencesRepository preferencesRepository, CartRemoteRepository cartRemoteRepository) {
    return new GetCartProductsUseCase(cartRepository, preferencesRepository, cartRemoteRepository);
  }
}
