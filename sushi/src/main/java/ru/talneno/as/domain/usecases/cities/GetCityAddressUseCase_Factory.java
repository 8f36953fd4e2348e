/*
 * Supplies GetCityAddressUseCase instances to Dagger by reading a CitiesRepository from its single
 * provider on each get call and passing it to newInstance.
 */
package ru.talneno.as.domain.usecases.cities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.CitiesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCityAddressUseCase_Factory implements Factory<GetCityAddressUseCase> {
  // Kept for the factory's whole lifetime and queried once per get call.
  public final Provider<CitiesRepository> citiesRepositoryProvider;

  public GetCityAddressUseCase_Factory(Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public GetCityAddressUseCase get() {
    // Returns a distinct use case on every call; if the stored provider is null this throws
    // NullPointerException, since the constructor stores it without a check.
    return newInstance(citiesRepositoryProvider.get());
  }

  public static GetCityAddressUseCase_Factory create(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new GetCityAddressUseCase_Factory(citiesRepositoryProvider);
  }

  // Holds the only constructor call, so a change to the use case's parameters needs a matching
  // change here.
  public static GetCityAddressUseCase newInstance(CitiesRepository citiesRepository) {
    return new GetCityAddressUseCase(citiesRepository);
  }
}
