/*
 * Builds ReplaceProductInCartUseCase instances from the two cart repository providers plus a
 * provider of UpdateProductOnCartUseCase, so one use case is injected into another. create stores
 * the three providers, get() resolves them in constructor order, and newInstance performs the
 * construction. The update use case provider can be one built by
 * UpdateProductOnCartUseCase_Factory.create, whose own get() resolves the same two repository
 * types again.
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
public final class ReplaceProductInCartUseCase_Factory implements Factory<ReplaceProductInCartUseCase> {
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<CartRemoteRepository> cartRemoteRepositoryProvider;

  // When this is backed by UpdateProductOnCartUseCase_Factory, resolving it creates a new
  // UpdateProductOnCartUseCase on each call. A single get() here can therefore run a second
  // construction chain before ReplaceProductInCartUseCase itself is built.
  public final Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider;

  public ReplaceProductInCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<CartRemoteRepository> cartRemoteRepositoryProvider,
      Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartRemoteRepositoryProvider = cartRemoteRepositoryProvider;
    this.updateProductOnCartUseCaseProvider = updateProductOnCartUseCaseProvider;
  }

  @Override
  public ReplaceProductInCartUseCase get() {
    return newInstance(cartRepositoryProvider.get(), cartRemoteRepositoryProvider.get(), updateProductOnCartUseCaseProvider.get());
  }

  public static ReplaceProductInCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartRemoteRepository> cartRemoteRepositoryProvider,
      Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider) {
    return new ReplaceProductInCartUseCase_Factory(cartRepositoryProvider, cartRemoteRepositoryProvider, updateProductOnCartUseCaseProvider);
  }

  public static ReplaceProductInCartUseCase newInstance(CartRepository cartRepository,
      CartRemoteRepository cartRemoteRepository,
      UpdateProductOnCartUseCase updateProductOnCartUseCase) {
    return new ReplaceProductInCartUseCase(cartRepository, cartRemoteRepository, updateProductOnCartUseCase);
  }
}
