/*
 * Builds CartPromotionViewModel objects for Dagger. The constructor or create stores two
 * providers. Each get call then pulls a ResourceProvider and an OrderPrepareUseCase from them and
 * hands both to newInstance, which runs the view model's constructor.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.orders.OrderPrepareUseCase;
import ru.talneno.as.utils.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartPromotionViewModel_Factory implements Factory<CartPromotionViewModel> {
  /**
   * This provider is read on every get call, not once at construction, so the provider's own
   * scoping decides whether view models share one resource instance.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<OrderPrepareUseCase> orderPrepareUseCaseProvider;

  public CartPromotionViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<OrderPrepareUseCase> orderPrepareUseCaseProvider) {
    this.resourceProvider = resourceProvider;
    this.orderPrepareUseCaseProvider = orderPrepareUseCaseProvider;
  }

  @Override
  public CartPromotionViewModel get() {
    // Both providers are queried at call time, in the constructor's parameter order, so every call
    // yields a separate view model.
    return newInstance(resourceProvider.get(), orderPrepareUseCaseProvider.get());
  }

  public static CartPromotionViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<OrderPrepareUseCase> orderPrepareUseCaseProvider) {
    return new CartPromotionViewModel_Factory(resourceProvider, orderPrepareUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, skipping the providers.
   */
  public static CartPromotionViewModel newInstance(ResourceProvider resourceProvider,
      OrderPrepareUseCase orderPrepareUseCase) {
    return new CartPromotionViewModel(resourceProvider, orderPrepareUseCase);
  }
}
