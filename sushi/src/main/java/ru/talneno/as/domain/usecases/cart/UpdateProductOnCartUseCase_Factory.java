/*
 * Builds UpdateProductOnCartUseCase instances from a local CartRepository provider and a
 * CartRemoteRepository provider. create stores the providers, get() resolves both, and newInstance
 * calls the constructor. Because Factory extends Provider, an instance of this class can serve as
 * the provider that ReplaceProductInCartUseCase_Factory takes for this use case.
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
public final class UpdateProductOnCartUseCase_Factory implements Factory<UpdateProductOnCartUseCase> {
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<CartRemoteRepository> cartRemoteRepositoryProvider;

  public UpdateProductOnCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<CartRemoteRepository> cartRemoteRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartRemoteRepositoryProvider = cartRemoteRepositoryProvider;
  }

  @Override
  public UpdateProductOnCartUseCase get() {
    // No instance is kept between calls, so each get() returns a new use case built from the
    // values the two providers yield at that moment.
    return newInstance(cartRepositoryProvider.get(), cartRemoteRepositoryProvider.get());
  }

  public static UpdateProductOnCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartRemoteRepository> cartRemoteRepositoryProvider) {
    return new UpdateProductOnCartUseCase_Factory(cartRepositoryProvider, cartRemoteRepositoryProvider);
  }

  public static UpdateProductOnCartUseCase newInstance(CartRepository cartRepository,
      CartRemoteRepository cartRemoteRepository) {
    return new UpdateProductOnCartUseCase(cartRepository, cartRemoteRepository);
  }
}
