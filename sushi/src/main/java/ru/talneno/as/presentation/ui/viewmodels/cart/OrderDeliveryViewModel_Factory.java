/*
 * Builds OrderDeliveryViewModel objects for Dagger around a single GetInfoForDeliveryInteractor.
 * The constructor or create stores the interactor's provider. Each get asks that provider for an
 * interactor and passes it to newInstance, which calls the view model constructor, so every call
 * yields a fresh view model.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.interactors.cart.GetInfoForDeliveryInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDeliveryViewModel_Factory implements Factory<OrderDeliveryViewModel> {
  /**
   * The provider is kept rather than an interactor, so whether view models share an interactor
   * depends on how that provider is scoped.
   */
  public final Provider<GetInfoForDeliveryInteractor> getInfoForDeliveryInteractorProvider;

  public OrderDeliveryViewModel_Factory(
      Provider<GetInfoForDeliveryInteractor> getInfoForDeliveryInteractorProvider) {
    this.getInfoForDeliveryInteractorProvider = getInfoForDeliveryInteractorProvider;
  }

  @Override
  public OrderDeliveryViewModel get() {
    // The interactor is resolved at call time, so a failure in building it surfaces here and not
    // when the factory is created.
    return newInstance(getInfoForDeliveryInteractorProvider.get());
  }

  public static OrderDeliveryViewModel_Factory create(
      Provider<GetInfoForDeliveryInteractor> getInfoForDeliveryInteractorProvider) {
    return new OrderDeliveryViewModel_Factory(getInfoForDeliveryInteractorProvider);
  }

  public static OrderDeliveryViewModel newInstance(
      GetInfoForDeliveryInteractor getInfoForDeliveryInteractor) {
    // Construction path that skips the provider, for a caller that already holds the interactor.
    return new OrderDeliveryViewModel(getInfoForDeliveryInteractor);
  }
}
