/*
 * Builds LoadPeriodsUseCase instances from an OrdersRepository provider and a
 * PreferencesRepository provider. create stores the pair, and get() resolves both each time it
 * runs and passes them to newInstance, which calls the constructor. Unlike the other cart
 * factories here, this one involves no cart repository.
 */
package ru.talneno.as.domain.usecases.cart;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadPeriodsUseCase_Factory implements Factory<LoadPeriodsUseCase> {
  public final Provider<OrdersRepository> ordersRepositoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public LoadPeriodsUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public LoadPeriodsUseCase get() {
    // Orders is resolved before preferences on every call, matching the constructor's parameter
    // order. This factory caches no instance, so repeated calls build separate LoadPeriodsUseCase
    // objects.
    return newInstance(ordersRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static LoadPeriodsUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new LoadPeriodsUseCase_Factory(ordersRepositoryProvider, preferencesRepositoryProvider);
  }

  public static LoadPeriodsUseCase newInstance(OrdersRepository ordersRepository,
      PreferencesRepository preferencesRepository) {
    return new LoadPeriodsUseCase(ordersRepository, preferencesRepository);
  }
}
