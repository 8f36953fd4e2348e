/*
 * Dagger factory that builds a GetInfoForDeliveryInteractor from three providers. create only
 * stores the providers; each get call asks every provider for its dependency and hands the three
 * results to newInstance, which calls the interactor's constructor. The factory caches nothing, so
 * whether instances are shared depends on the providers passed in.
 */
package ru.talneno.as.domain.interactors.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.PreferencesRepository;
import ru.talneno.as.data.repository.ProfileRepository;
import ru.talneno.as.domain.interactors.cities.CitiesInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInfoForDeliveryInteractor_Factory implements Factory<GetInfoForDeliveryInteractor> {
  public final Provider<CitiesInteractor> citiesInteractorProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public GetInfoForDeliveryInteractor_Factory(
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.citiesInteractorProvider = citiesInteractorProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GetInfoForDeliveryInteractor get() {
    // Providers are queried in constructor-argument order: cities interactor, then profile
    // repository, then preferences repository.
    return newInstance(citiesInteractorProvider.get(), profileRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static GetInfoForDeliveryInteractor_Factory create(
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new GetInfoForDeliveryInteractor_Factory(citiesInteractorProvider, profileRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Builds the interactor directly from ready dependencies without any Provider lookup, so callers
   * that already hold them can skip the factory.
   */
  public static GetInfoForDeliveryInteractor newInstance(CitiesInteractor citiesInteractor,
      ProfileRepository profileRepository, PreferencesRepository preferencesRepository) {
    return new GetInfoForDeliveryInteractor(citiesInteractor, profileRepository, preferencesRepository);
  }
}
