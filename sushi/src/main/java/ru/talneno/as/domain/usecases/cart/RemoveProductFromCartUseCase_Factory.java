/*
 * Builds RemoveProductFromCartUseCase instances from a local CartRepository provider and a
 * CartRemoteRepository provider. create wraps the two providers, get() resolves them, and
 * newInstance calls the constructor, so each request yields a new use case object.
 */
package ru.talneno.as.domain.usecases.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.CartRemoteRepository;
import ru.talneno.as.data.repository.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveProductFromCartUseCase_Factory implements Factory<RemoveProductFromCartUseCase> {
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<CartRemoteRepository> cartRemoteRepositoryProvider;

  public RemoveProductFromCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<CartRemoteRepository> cartRemoteRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartRemoteRepositoryProvider = cartRemoteRepositoryProvider;
  }

  @Override
  public RemoveProductFromCartUseCase get() {
    // The local repository comes first and the remote one second, as in GetCartUseCase_Factory and
    // UpdateProductOnCartUseCase_Factory. Both providers are asked again on every call, so whether
    // the repositories are shared depends on their bindings.
    return newInstance(cartRepositoryProvider.get(), cartRemoteRepositoryProvider.get());
  }

  public static RemoveProductFromCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartRemoteRepository> cartRemoteRepositoryProvider) {
    return new RemoveProductFromCartUseCase_Factory(cartRepositoryProvider, cartRemoteRepositoryProvider);
  }

  public static RemoveProductFromCartUseCase newInstance(CartRepository cartRepository,
      CartRemoteRepository cartRemoteRepository) {
    return new RemoveProductFromCartUseCase(cartRepository, cartRemoteRepository);
  }
}
