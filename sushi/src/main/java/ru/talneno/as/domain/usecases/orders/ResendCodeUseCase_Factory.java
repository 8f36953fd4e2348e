/*
 * Provides ResendCodeUseCase objects to Dagger from one OrdersRepository provider. Each get()
 * resolves the repository and constructs a new use case through the static newInstance.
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
public final class ResendCodeUseCase_Factory implements Factory<ResendCodeUseCase> {
  public final Provider<OrdersRepository> ordersRepositoryProvider;

  public ResendCodeUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public ResendCodeUseCase get() {
    // Whatever the provider returns is passed on as is, and this factory adds no caching, so two
    // get() calls give two use cases.
    return newInstance(ordersRepositoryProvider.get());
  }

  public static ResendCodeUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new ResendCodeUseCase_Factory(ordersRepositoryProvider);
  }

  public static ResendCodeUseCase newInstance(OrdersRepository ordersRepository) {
    return new ResendCodeUseCase(ordersRepository);
  }
}
