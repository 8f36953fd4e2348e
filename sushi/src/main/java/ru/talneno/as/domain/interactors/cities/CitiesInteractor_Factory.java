/*
 * Dagger factory for CitiesInteractor that holds providers for the selected-city and city-address
 * use cases. Each get call pulls one instance from both providers and passes them to newInstance;
 * nothing is cached here, so reuse of the use cases is up to the providers.
 */
package ru.talneno.as.domain.interactors.cities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.cities.GetCityAddressUseCase;
import ru.talneno.as.domain.usecases.cities.GetSelectedCityUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitiesInteractor_Factory implements Factory<CitiesInteractor> {
  public final Provider<GetSelectedCityUseCase> selectedCityUseCaseProvider;

  public final Provider<GetCityAddressUseCase> cityAddressUseCaseProvider;

  public CitiesInteractor_Factory(Provider<GetSelectedCityUseCase> selectedCityUseCaseProvider,
      Provider<GetCityAddressUseCase> cityAddressUseCaseProvider) {
    this.selectedCityUseCaseProvider = selectedCityUseCaseProvider;
    this.cityAddressUseCaseProvider = cityAddressUseCaseProvider;
  }

  @Override
  public CitiesInteractor get() {
    return newInstance(selectedCityUseCaseProvider.get(), cityAddressUseCaseProvider.get());
  }

  public static CitiesInteractor_Factory create(
      Provider<GetSelectedCityUseCase> selectedCityUseCaseProvider,
      Provider<GetCityAddressUseCase> cityAddressUseCaseProvider) {
    // Static entry point for wiring the factory; it only stores the providers and does not resolve
    // them yet.
    return new CitiesInteractor_Factory(selectedCityUseCaseProvider, cityAddressUseCaseProvider);
  }

  /**
   * The selected-city use case comes first, then the address use case, matching the constructor's
   * parameter order.
   */
  public static CitiesInteractor newInstance(GetSelectedCityUseCase selectedCityUseCase,
      GetCityAddressUseCase cityAddressUseCase) {
    return new CitiesInteractor(selectedCityUseCase, cityAddressUseCase);
  }
}
