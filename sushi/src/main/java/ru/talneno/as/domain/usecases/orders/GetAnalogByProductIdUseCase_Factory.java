/*
 * Produces GetAnalogByProductIdUseCase objects for Dagger from three providers for the orders,
 * cart and analogies repositories. The constructor and create only store the providers. The
 * repositories are fetched in get(), which calls each provider once and passes the three results
 * to newInstance. Every method fixes the argument order as orders, cart, analogies, so a change to
 * the use case constructor must be mirrored in all of them.
 */
package ru.talneno.as.domain.usecases.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.AnalogiesRepository;
import ru.talneno.as.data.repository.CartRepository;
import ru.talneno.as.data.repository.OrdersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAnalogByProductIdUseCase_Factory implements Factory<GetAnalogByProductIdUseCase> {
  /**
   * Each provider field is final and, in this class, is read only by get().
   */
  public final Provider<OrdersRepository> ordersRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<AnalogiesRepository> analogiesRepositoryProvider;

  public GetAnalogByProductIdUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AnalogiesRepository> analogiesRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analogiesRepositoryProvider = analogiesRepositoryProvider;
  }

  @Override
  public GetAnalogByProductIdUseCase get() {
    // Providers are called left to right, so the orders repository is resolved before the cart and
    // analogies ones.
    return newInstance(ordersRepositoryProvider.get(), cartRepositoryProvider.get(), analogiesRepositoryProvider.get());
  }

  public static GetAnalogByProductIdUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AnalogiesRepository> analogiesRepositoryProvider) {
    return new GetAnalogByProductIdUseCase_Factory(ordersRepositoryProvider, cartRepositoryProvider, analogiesRepositoryProvider);
  }

  public static GetAnalogByProductIdUseCase newInstance(OrdersRepository ordersRepository,
      CartRepository cartRepository, AnalogiesRepository analogiesRepository) {
    return new GetAnalogByProductIdUseCase(ordersRepository, cartRepository, analogiesRepository);
  }
}
