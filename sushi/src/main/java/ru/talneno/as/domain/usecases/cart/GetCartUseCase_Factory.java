/*
 * Builds GetCartUseCase instances from a local CartRepository provider and a CartRemoteRepository
 * provider. create stores them, get() resolves both on each call, and newInstance calls the
 * constructor.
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
public final class GetCartUseCase_Factory implements Factory<GetCartUseCase> {
  // Dependencies are held as providers rather than instances so that resolution waits until get()
  // runs; the repositories are looked up only when a use case is actually requested.
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<CartRemoteRepository> cartRemoteRepositoryProvider;

  public GetCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<CartRemoteRepository> cartRemoteRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartRemoteRepositoryProvider = cartRemoteRepositoryProvider;
  }

  @Override
  public GetCartUseCase get() {
    return newInstance(cartRepositoryProvider.get(), cartRemoteRepositoryProvider.get());
  }

  public static GetCartUseCase_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<CartRemoteRepository> cartRemoteRepositoryProvider) {
    return new GetCartUseCase_Factory(cartRepositoryProvider, cartRemoteRepositoryProvider);
  }

  public static GetCartUseCase newInstance(CartRepository cartRepository,
      CartRemoteRepository cartRemoteRepository) {
    // Callers that already have both repositories can call this directly and skip the providers;
    // each call creates a new GetCartUseCase.
    return new GetCartUseCase(cartRepository, cartRemoteRepository);
  }
}
