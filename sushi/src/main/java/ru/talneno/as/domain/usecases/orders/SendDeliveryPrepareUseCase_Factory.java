/*
 * Builds SendDeliveryPrepareUseCase objects for Dagger from providers of OrdersRepository and
 * PreferencesRepository. The constructor and create just keep the providers. get() resolves both
 * and passes them to newInstance, which calls the constructor with the orders repository first and
 * the preferences repository second. Every get() produces a new use case.
 */
package ru.talneno.as.domain.usecases.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.OrdersRepository;
import ru.talneno.as.data.repository.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendDeliveryPrepareUseCase_Factory implements Factory<SendDeliveryPrepareUseCase> {
  public final Provider<OrdersRepository> ordersRepositoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SendDeliveryPrepareUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SendDeliveryPrepareUseCase get() {
    // The two provider calls run in argument order, orders repository then preferences repository,
    // and their results must line up with newInstance's parameters.
    return newInstance(ordersRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SendDeliveryPrepareUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    // The arguments go in constructor order so that each provider lands in its matching field.
    return new SendDeliveryPrepareUseCase_Factory(ordersRepositoryProvider, preferencesRepositoryProvider);
  }

  public static SendDeliveryPrepareUseCase newInstance(OrdersRepository ordersRepository,
      PreferencesRepository preferencesRepository) {
    return new SendDeliveryPrepareUseCase(ordersRepository, preferencesRepository);
  }
}
