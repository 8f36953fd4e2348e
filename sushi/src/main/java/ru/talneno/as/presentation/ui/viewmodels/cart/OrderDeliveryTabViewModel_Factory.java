/*
 * Builds OrderDeliveryTabViewModel objects for Dagger from one LoadPeriodsUseCase provider. create
 * or the constructor stores the provider, get obtains a use case from it on each call, and
 * newInstance passes that use case to the view model constructor.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.cart.LoadPeriodsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDeliveryTabViewModel_Factory implements Factory<OrderDeliveryTabViewModel> {
  /**
   * The provider is kept rather than its value, so each new view model asks it for a use case at
   * creation time.
   */
  public final Provider<LoadPeriodsUseCase> loadPeriodsUseCaseProvider;

  public OrderDeliveryTabViewModel_Factory(
      Provider<LoadPeriodsUseCase> loadPeriodsUseCaseProvider) {
    this.loadPeriodsUseCaseProvider = loadPeriodsUseCaseProvider;
  }

  @Override
  public OrderDeliveryTabViewModel get() {
    // Every call builds a separate view model, even if the provider returns a shared use case.
    return newInstance(loadPeriodsUseCaseProvider.get());
  }

  public static OrderDeliveryTabViewModel_Factory create(
      Provider<LoadPeriodsUseCase> loadPeriodsUseCaseProvider) {
    return new OrderDeliveryTabViewModel_Factory(loadPeriodsUseCaseProvider);
  }

  public static OrderDeliveryTabViewModel newInstance(LoadPeriodsUseCase loadPeriodsUseCase) {
    // Construction path that needs no provider, for a caller that already holds a use case.
    return new OrderDeliveryTabViewModel(loadPeriodsUseCase);
  }
}
