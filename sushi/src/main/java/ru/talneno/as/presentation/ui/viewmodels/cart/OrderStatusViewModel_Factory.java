/*
 * Builds OrderStatusViewModel objects for Dagger from two use cases: looking up an order's status
 * by id and reading the selected city. The constructor stores both providers. Each get() asks both
 * providers for a value, in that order, and passes them to newInstance, so every call returns a
 * new view model.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.cities.GetSelectedCityUseCase;
import ru.talneno.as.domain.usecases.orders.GetOrderStatusByIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderStatusViewModel_Factory implements Factory<OrderStatusViewModel> {
  /**
   * Read on every get(), not at construction, so the use case is not requested until a view model
   * is needed.
   */
  public final Provider<GetOrderStatusByIdUseCase> getOrderStatusByIdUseCaseProvider;

  public final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  public OrderStatusViewModel_Factory(
      Provider<GetOrderStatusByIdUseCase> getOrderStatusByIdUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider) {
    this.getOrderStatusByIdUseCaseProvider = getOrderStatusByIdUseCaseProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
  }

  @Override
  public OrderStatusViewModel get() {
    // The order of the arguments must match the OrderStatusViewModel constructor. Swapping the
    // providers would fail to compile, because their types differ.
    return newInstance(getOrderStatusByIdUseCaseProvider.get(), getSelectedCityUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static OrderStatusViewModel_Factory create(
      Provider<GetOrderStatusByIdUseCase> getOrderStatusByIdUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider) {
    return new OrderStatusViewModel_Factory(getOrderStatusByIdUseCaseProvider, getSelectedCityUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the view model without going through
   * providers.
   */
  public static OrderStatusViewModel newInstance(GetOrderStatusByIdUseCase getOrderStatusByIdUseCase,
      GetSelectedCityUseCase getSelectedCityUseCase) {
    return new OrderStatusViewModel(getOrderStatusByIdUseCase, getSelectedCityUseCase);
  }
}
