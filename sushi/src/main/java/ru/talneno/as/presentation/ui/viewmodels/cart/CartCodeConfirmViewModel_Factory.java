/*
 * Creates CartCodeConfirmViewModel from two use cases, taken from the providers it was given. The
 * static create method builds the factory, get asks each provider for a fresh value every time it
 * is called, and newInstance calls the constructor with those values.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class CartCodeConfirmViewModel_Factory implements Factory<CartCodeConfirmViewModel> {
  // Called again on every get, so whether an instance is shared depends on how this provider is
  // bound.
  public final Provider<OrderPrepareUseCase> orderPrepareUseCaseProvider;

  public final Provider<ResendCodeUseCase> resendCodeUseCaseProvider;

  public CartCodeConfirmViewModel_Factory(
      Provider<OrderPrepareUseCase> orderPrepareUseCaseProvider,
      Provider<ResendCodeUseCase> resendCodeUseCaseProvider) {
    this.orderPrepareUseCaseProvider = orderPrepareUseCaseProvider;
    this.resendCodeUseCaseProvider = resendCodeUseCaseProvider;
  }

  @Override
  public CartCodeConfirmViewModel get() {
    // Fetches the order-prepare use case first, then the resend one, matching the constructor's
    // parameter order.
    return newInstance(orderPrepareUseCaseProvider.get(), resendCodeUseCaseProvider.get());
  }

  // Builds a new factory object on every call; it does not reuse a single one.
  public static CartCodeConfirmViewModel_Factory create(
      Provider<OrderPrepareUseCase> orderPrepareUseCaseProvider,
      Provider<ResendCodeUseCase> resendCodeUseCaseProvider) {
    return new CartCodeConfirmViewModel_Factory(orderPrepareUseCaseProvider, resendCodeUseCaseProvider);
  }

  // Builds the view model straight from ready values, with no provider lookup involved.
  public static CartCodeConfirmViewModel newInstance(OrderPrepareUseCase orderPrepareUseCase,
      ResendCodeUseCase resendCodeUseCase) {
    return new CartCodeConfirmViewModel(orderPrepareUseCase, resendCodeUseCase);
  }
}
