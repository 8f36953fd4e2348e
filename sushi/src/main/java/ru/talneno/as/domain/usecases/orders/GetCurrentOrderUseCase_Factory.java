/*
 * Builds GetCurrentOrderUseCase objects for Dagger from one OrdersRepository provider. get()
 * fetches the repository and hands it to newInstance, which runs the constructor, so each get()
 * yields a distinct use case.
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
public final class GetCurrentOrderUseCase_Factory implements Factory<GetCurrentOrderUseCase> {
  public final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetCurrentOrderUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetCurrentOrderUseCase get() {
    return newInstance(ordersRepositoryProvider.get());
  }

  /**
   * Static wiring helper that wraps the given provider in a new factory without calling it, so no
   * repository is obtained until get().
   */
  public static GetCurrentOrderUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetCurrentOrderUseCase_Factory(ordersRepositoryProvider);
  }

  public static GetCurrentOrderUseCase newInstance(OrdersRepository ordersRepository) {
    return new GetCurrentOrderUseCase(ordersRepository);
  }
}
