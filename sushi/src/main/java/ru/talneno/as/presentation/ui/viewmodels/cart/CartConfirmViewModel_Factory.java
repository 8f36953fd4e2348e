/*
 * Creates CartConfirmViewModel from three dependencies: an order-prepare use case, a resend-code
 * use case and a use case that updates a product in the cart. The create method takes the three
 * providers, get pulls a value from each one on every call, and newInstance passes them to the
 * constructor in that order. The factory's only state is the three providers, set once in the
 * constructor.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.cart.UpdateProductOnCartUseCase;
import ru.talneno.as.domain.usecases.orders.OrderPrepareUseCase;
import ru.talneno.as.domain.usecases.orders.ResendCodeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartConfirmViewModel_Factory implements Factory<CartConfirmViewModel> {
  public final Provider<OrderPrepareUseCase> orderPrepareUseCaseProvider;

  public final Provider<ResendCodeUseCase> resendCodeUseCaseProvider;

  // The third provider in the chain; keeping this field, the create arguments and the newInstance
  // arguments in the same order keeps every value matched to the right parameter.
  public final Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider;

  public CartConfirmViewModel_Factory(Provider<OrderPrepareUseCase> orderPrepareUseCaseProvider,
      Provider<ResendCodeUseCase> resendCodeUseCaseProvider,
      Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider) {
    this.orderPrepareUseCaseProvider = orderPrepareUseCaseProvider;
    this.resendCodeUseCaseProvider = resendCodeUseCaseProvider;
    this.updateProductOnCartUseCaseProvider = updateProductOnCartUseCaseProvider;
  }

  @Override
  public CartConfirmViewModel get() {
    // Each call asks all three providers again, so two get calls may return view models that share
    // dependencies or not, depending on how the providers are scoped.
    return newInstance(orderPrepareUseCaseProvider.get(), resendCodeUseCaseProvider.get(), updateProductOnCartUseCaseProvider.get());
  }

  public static CartConfirmViewModel_Factory create(
      Provider<OrderPrepareUseCase> orderPrepareUseCaseProvider,
      Provider<ResendCodeUseCase> resendCodeUseCaseProvider,
      Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider) {
    // No caching here; every call makes a separate factory that wraps the same provider
    // references.
    return new CartConfirmViewModel_Factory(orderPrepareUseCaseProvider, resendCodeUseCaseProvider, updateProductOnCartUseCaseProvider);
  }

  public static CartConfirmViewModel newInstance(OrderPrepareUseCase orderPrepareUseCase,
      ResendCodeUseCase resendCodeUseCase, UpdateProductOnCartUseCase updateProductOnCartUseCase) {
    // The constructor takes its arguments in the same order as the providers, so any change to
    // that signature has to be made in get and create as well.
    return new CartConfirmViewModel(orderPrepareUseCase, resendCodeUseCase, updateProductOnCartUseCase);
  }
}
