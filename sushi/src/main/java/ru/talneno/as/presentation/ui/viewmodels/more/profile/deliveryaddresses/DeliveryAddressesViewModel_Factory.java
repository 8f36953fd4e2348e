/*
 * Builds DeliveryAddressesViewModel from a single provider of the address-deletion use case.
 * Create wraps the provider once, and each later get call resolves the provider and passes the
 * result to newInstance. Every get therefore returns a new view model rather than a cached one.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.deliveryaddresses.DeleteAddressUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryAddressesViewModel_Factory implements Factory<DeliveryAddressesViewModel> {
  public final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  public DeliveryAddressesViewModel_Factory(
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider) {
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
  }

  @Override
  public DeliveryAddressesViewModel get() {
    // The use case is fetched here, not at construction, so the provider's own scoping decides
    // whether use case instances are shared.
    return newInstance(deleteAddressUseCaseProvider.get());
  }

  public static DeliveryAddressesViewModel_Factory create(
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider) {
    return new DeliveryAddressesViewModel_Factory(deleteAddressUseCaseProvider);
  }

  public static DeliveryAddressesViewModel newInstance(
      DeleteAddressUseCase deleteAddressUseCase) {
    return new DeliveryAddressesViewModel(deleteAddressUseCase);
  }
}
