/*
 * Creates OrderPrepareUseCase objects for Dagger. The factory stores an OrdersRepository provider,
 * and get() resolves it and passes the result to newInstance, the only place the constructor is
 * called.
 */
package ru.talneno.as.domain.usecases.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.OrdersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderPrepareUseCase_Factory implements Factory<OrderPrepareUseCase> {
  /**
   * The provider is held rather than resolved at construction, so the repository is requested from
   * it again on each get().
   */
  public final Provider<OrdersRepository> ordersRepositoryProvider;

  public OrderPrepareUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public OrderPrepareUseCase get() {
    return newInstance(ordersRepositoryProvider.get());
  }

  public static OrderPrepareUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrderPrepareUseCase_Factory(ordersRepositoryProvider);
  }

  public static OrderPrepareUseCase newInstance(OrdersRepository ordersRepository) {
    return new OrderPrepareUseCase(ordersRepository);
  }
}
