/*
 * Supplies GetOrderStatusByIdUseCase objects to Dagger from a single OrdersRepository provider.
 * The constructor only keeps the provider. get() resolves it and forwards the repository to
 * newInstance, which constructs a new use case per call.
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
public final class GetOrderStatusByIdUseCase_Factory implements Factory<GetOrderStatusByIdUseCase> {
  public final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetOrderStatusByIdUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetOrderStatusByIdUseCase get() {
    return newInstance(ordersRepositoryProvider.get());
  }

  public static GetOrderStatusByIdUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetOrderStatusByIdUseCase_Factory(ordersRepositoryProvider);
  }

  /**
   * Works without Dagger: given a repository already in hand, it builds the use case directly, and
   * get() uses it for the same step.
   */
  public static GetOrderStatusByIdUseCase newInstance(OrdersRepository ordersRepository) {
    return new GetOrderStatusByIdUseCase(ordersRepository);
  }
}
