/*
 * Builds AddressViewModel instances for the dependency graph from four use-case providers:
 * searching streets, searching houses, creating an address and updating one. The graph calls
 * create once with the providers, then calls get each time a view model is needed. Get pulls one
 * value from every provider and hands them to newInstance, which calls the constructor. No
 * instance is cached here, so each get yields a new view model.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.deliveryaddresses.CreateAddressUseCase;
import ru.talneno.as.domain.usecases.profile.deliveryaddresses.SearchHouseUseCase;
import ru.talneno.as.domain.usecases.profile.deliveryaddresses.SearchStreetUseCase;
import ru.talneno.as.domain.usecases.profile.deliveryaddresses.UpdateAddressUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  // Providers are held rather than values so that each get call asks them afresh; whether a
  // provider returns a shared or a new use case is decided by its own binding.
  public final Provider<SearchStreetUseCase> searchStreetUseCaseProvider;

  public final Provider<SearchHouseUseCase> searchHouseUseCaseProvider;

  public final Provider<CreateAddressUseCase> createAddressUseCaseProvider;

  public final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  public AddressViewModel_Factory(Provider<SearchStreetUseCase> searchStreetUseCaseProvider,
      Provider<SearchHouseUseCase> searchHouseUseCaseProvider,
      Provider<CreateAddressUseCase> createAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider) {
    this.searchStreetUseCaseProvider = searchStreetUseCaseProvider;
    this.searchHouseUseCaseProvider = searchHouseUseCaseProvider;
    this.createAddressUseCaseProvider = createAddressUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
  }

  @Override
  public AddressViewModel get() {
    // The provider order here must match the constructor's parameter order in newInstance. All
    // four are resolved before the view model is built, so one failing provider stops
    // construction.
    return newInstance(searchStreetUseCaseProvider.get(), searchHouseUseCaseProvider.get(), createAddressUseCaseProvider.get(), updateAddressUseCaseProvider.get());
  }

  public static AddressViewModel_Factory create(
      Provider<SearchStreetUseCase> searchStreetUseCaseProvider,
      Provider<SearchHouseUseCase> searchHouseUseCaseProvider,
      Provider<CreateAddressUseCase> createAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider) {
    return new AddressViewModel_Factory(searchStreetUseCaseProvider, searchHouseUseCaseProvider, createAddressUseCaseProvider, updateAddressUseCaseProvider);
  }

  // Static entry point that builds the view model from ready values, so callers can skip the
  // providers entirely.
  public static AddressViewModel newInstance(SearchStreetUseCase searchStreetUseCase,
      SearchHouseUseCase searchHouseUseCase, CreateAddressUseCase createAddressUseCase,
      UpdateAddressUseCase updateAddressUseCase) {
    return new AddressViewModel(searchStreetUseCase, searchHouseUseCase, createAddressUseCase, updateAddressUseCase);
  }
}
