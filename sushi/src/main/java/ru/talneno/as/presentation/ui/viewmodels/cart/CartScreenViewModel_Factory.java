/*
 * Builds CartScreenViewModel objects for Dagger from five use-case providers. The constructor and
 * create only store the providers. Each get call draws one object from every provider and passes
 * them to newInstance, which calls the view model constructor with the same argument order. The
 * factory keeps no view model between calls, so each get builds a new one.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.orders.CreateOrderUseCase;
import ru.talneno.as.domain.usecases.orders.GetAnalogByProductIdUseCase;
import ru.talneno.as.domain.usecases.orders.OrderPrepareUseCase;
import ru.talneno.as.domain.usecases.orders.SendDeliveryPrepareUseCase;
import ru.talneno.as.domain.usecases.profile.GetLocalUserInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartScreenViewModel_Factory implements Factory<CartScreenViewModel> {
  /**
   * All five provider fields are final, are set once in the constructor and are read together on
   * every get.
   */
  public final Provider<SendDeliveryPrepareUseCase> sendDeliveryPrepareUseCaseProvider;

  public final Provider<OrderPrepareUseCase> orderPrepareUseCaseProvider;

  public final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  public final Provider<GetAnalogByProductIdUseCase> getAnalogByProductIdUseCaseProvider;

  public final Provider<GetLocalUserInfoUseCase> getLocalUserInfoUseCaseProvider;

  public CartScreenViewModel_Factory(
      Provider<SendDeliveryPrepareUseCase> sendDeliveryPrepareUseCaseProvider,
      Provider<OrderPrepareUseCase> orderPrepareUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<GetAnalogByProductIdUseCase> getAnalogByProductIdUseCaseProvider,
      Provider<GetLocalUserInfoUseCase> getLocalUserInfoUseCaseProvider) {
    this.sendDeliveryPrepareUseCaseProvider = sendDeliveryPrepareUseCaseProvider;
    this.orderPrepareUseCaseProvider = orderPrepareUseCaseProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.getAnalogByProductIdUseCaseProvider = getAnalogByProductIdUseCaseProvider;
    this.getLocalUserInfoUseCaseProvider = getLocalUserInfoUseCaseProvider;
  }

  @Override
  public CartScreenViewModel get() {
    // Every provider is asked for a value on each creation. An unscoped provider gives each view
    // model its own use cases, while a scoped one makes them share instances. The argument order
    // follows the constructor and newInstance.
    return newInstance(sendDeliveryPrepareUseCaseProvider.get(), orderPrepareUseCaseProvider.get(), createOrderUseCaseProvider.get(), getAnalogByProductIdUseCaseProvider.get(), getLocalUserInfoUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the no-argument factories here, which share one
   * instance, because each of these factories carries its own set of providers.
   */
  public static CartScreenViewModel_Factory create(
      Provider<SendDeliveryPrepareUseCase> sendDeliveryPrepareUseCaseProvider,
      Provider<OrderPrepareUseCase> orderPrepareUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<GetAnalogByProductIdUseCase> getAnalogByProductIdUseCaseProvider,
      Provider<GetLocalUserInfoUseCase> getLocalUserInfoUseCaseProvider) {
    return new CartScreenViewModel_Factory(sendDeliveryPrepareUseCaseProvider, orderPrepareUseCaseProvider, createOrderUseCaseProvider, getAnalogByProductIdUseCaseProvider, getLocalUserInfoUseCaseProvider);
  }

  public static CartScreenViewModel newInstance(SendDeliveryPrepareUseCase sendDeliveryPrepareUseCase,
      OrderPrepareUseCase orderPrepareUseCase, CreateOrderUseCase createOrderUseCase,
      GetAnalogByProductIdUseCase getAnalogByProductIdUseCase,
      GetLocalUserInfoUseCase getLocalUserInfoUseCase) {
    // Both get and any caller that already holds the use cases end here, so a change to the view
    // model's constructor must be repeated in this call and in get.
    return new CartScreenViewModel(sendDeliveryPrepareUseCase, orderPrepareUseCase, createOrderUseCase, getAnalogByProductIdUseCase, getLocalUserInfoUseCase);
  }
}
