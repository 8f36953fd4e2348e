/*
 * Assembles OrdersRepository from two API providers, OrdersApi and OrdersNewApi, through Dagger's
 * Factory interface. The two providers are stored side by side and resolved together inside get.
 * newInstance passes the resulting values positionally to the repository constructor.
 */
package ru.talneno.as.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.remote.api.OrdersApi;
import ru.talneno.as.data.remote.api.OrdersNewApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersRepository_Factory implements Factory<OrdersRepository> {
  public final Provider<OrdersApi> ordersApiProvider;

  public final Provider<OrdersNewApi> ordersNewApiProvider;

  public OrdersRepository_Factory(Provider<OrdersApi> ordersApiProvider,
      Provider<OrdersNewApi> ordersNewApiProvider) {
    this.ordersApiProvider = ordersApiProvider;
    this.ordersNewApiProvider = ordersNewApiProvider;
  }

  @Override
  public OrdersRepository get() {
    // The two APIs are distinct types, so swapping the providers would not compile. OrdersApi is
    // resolved first, then OrdersNewApi, and each call creates a fresh repository.
    return newInstance(ordersApiProvider.get(), ordersNewApiProvider.get());
  }

  public static OrdersRepository_Factory create(Provider<OrdersApi> ordersApiProvider,
      Provider<OrdersNewApi> ordersNewApiProvider) {
    return new OrdersRepository_Factory(ordersApiProvider, ordersNewApiProvider);
  }

  public static OrdersRepository newInstance(OrdersApi ordersApi, OrdersNewApi ordersNewApi) {
    return new OrdersRepository(ordersApi, ordersNewApi);
  }
}
