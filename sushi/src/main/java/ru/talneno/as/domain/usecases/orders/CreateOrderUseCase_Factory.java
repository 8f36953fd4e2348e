/*
 * Creates CreateOrderUseCase objects for Dagger from two providers, one for OrdersRepository and
 * one for CartDao. get() resolves both and passes them to newInstance in constructor order,
 * repository first and DAO second, and each call produces a separate use case.
 */
package ru.talneno.as.domain.usecases.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.local.dao.CartDao;
import ru.talneno.as.data.repository.OrdersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOrderUseCase_Factory implements Factory<CreateOrderUseCase> {
  public final Provider<OrdersRepository> ordersRepositoryProvider;

  public final Provider<CartDao> cartDaoProvider;

  public CreateOrderUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CartDao> cartDaoProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.cartDaoProvider = cartDaoProvider;
  }

  @Override
  public CreateOrderUseCase get() {
    // Both providers are queried on every call, the orders repository before the cart DAO,
    // matching the argument order newInstance expects.
    return newInstance(ordersRepositoryProvider.get(), cartDaoProvider.get());
  }

  /**
   * Static entry point for wiring this factory; it only stores the providers and resolves nothing
   * yet.
   */
  public static CreateOrderUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider, Provider<CartDao> cartDaoProvider) {
    return new CreateOrderUseCase_Factory(ordersRepositoryProvider, cartDaoProvider);
  }

  public static CreateOrderUseCase newInstance(OrdersRepository ordersRepository,
      CartDao cartDao) {
    return new CreateOrderUseCase(ordersRepository, cartDao);
  }
}
