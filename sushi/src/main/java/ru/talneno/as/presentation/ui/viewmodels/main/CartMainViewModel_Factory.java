/*
 * Builds CartMainViewModel for Dagger from three Providers: GetCartUseCase,
 * ReplaceProductInCartUseCase and UpdateProductOnCartUseCase. The constructor, or create, keeps
 * them. Each get() resolves all three in declaration order and passes the results through
 * newInstance to the CartMainViewModel constructor.
 */
package ru.talneno.as.presentation.ui.viewmodels.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.cart.GetCartUseCase;
import ru.talneno.as.domain.usecases.cart.ReplaceProductInCartUseCase;
import ru.talneno.as.domain.usecases.cart.UpdateProductOnCartUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartMainViewModel_Factory implements Factory<CartMainViewModel> {
  public final Provider<GetCartUseCase> getCartUseCaseProvider;

  public final Provider<ReplaceProductInCartUseCase> replaceProductInCartUseCaseProvider;

  public final Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider;

  public CartMainViewModel_Factory(Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ReplaceProductInCartUseCase> replaceProductInCartUseCaseProvider,
      Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider) {
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.replaceProductInCartUseCaseProvider = replaceProductInCartUseCaseProvider;
    this.updateProductOnCartUseCaseProvider = updateProductOnCartUseCaseProvider;
  }

  @Override
  public CartMainViewModel get() {
    // A fresh lookup happens on every call. Sharing a cart use case between ViewModels depends on
    // that use case's binding, not on this factory.
    return newInstance(getCartUseCaseProvider.get(), replaceProductInCartUseCaseProvider.get(), updateProductOnCartUseCaseProvider.get());
  }

  // Stores the Providers without resolving any of them. A missing or failing dependency surfaces
  // only when get() is called.
  public static CartMainViewModel_Factory create(
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ReplaceProductInCartUseCase> replaceProductInCartUseCaseProvider,
      Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider) {
    return new CartMainViewModel_Factory(getCartUseCaseProvider, replaceProductInCartUseCaseProvider, updateProductOnCartUseCaseProvider);
  }

  // Direct construction path for callers that already hold the three use cases. get() funnels
  // through it too, so the argument order is defined here once.
  public static CartMainViewModel newInstance(GetCartUseCase getCartUseCase,
      ReplaceProductInCartUseCase replaceProductInCartUseCase,
      UpdateProductOnCartUseCase updateProductOnCartUseCase) {
    return new CartMainViewModel(getCartUseCase, replaceProductInCartUseCase, updateProductOnCartUseCase);
  }
}
