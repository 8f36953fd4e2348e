/*
 * Assembles SaveSelectedCityUseCase, which depends on five repositories: preferences, local cart,
 * remote cart, analogies and cities. Dagger calls create once with five providers, and the factory
 * keeps them in final fields. Each get call then resolves all five providers in a fixed order and
 * hands the results to newInstance, which invokes the constructor. Because all five parameter
 * types differ, passing arguments in the wrong order fails to compile instead of silently mixing
 * up dependencies.
 */
package ru.talneno.as.domain.usecases.cities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.AnalogiesRepository;
import ru.talneno.as.data.repository.CartRemoteRepository;
import ru.talneno.as.data.repository.CartRepository;
import ru.talneno.as.data.repository.CitiesRepository;
import ru.talneno.as.data.repository.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveSelectedCityUseCase_Factory implements Factory<SaveSelectedCityUseCase> {
  // First of five providers; the field order matches the parameter order of the constructor,
  // create and newInstance.
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<CartRemoteRepository> cartRemoteRepositoryProvider;

  public final Provider<AnalogiesRepository> analogiesRepositoryProvider;

  // Holds the CitiesRepository provider even though the field name is singular; it is passed last.
  public final Provider<CitiesRepository> cityRepositoryProvider;

  // Stores the providers without null checks, so a missing provider only shows up later, when get
  // dereferences it.
  public SaveSelectedCityUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartRemoteRepository> cartRemoteRepositoryProvider,
      Provider<AnalogiesRepository> analogiesRepositoryProvider,
      Provider<CitiesRepository> cityRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartRemoteRepositoryProvider = cartRemoteRepositoryProvider;
    this.analogiesRepositoryProvider = analogiesRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public SaveSelectedCityUseCase get() {
    // Resolves the providers left to right (preferences, cart, remote cart, analogies, cities); if
    // one provider throws, the providers after it are not called and no use case is built.
    return newInstance(preferencesRepositoryProvider.get(), cartRepositoryProvider.get(), cartRemoteRepositoryProvider.get(), analogiesRepositoryProvider.get(), cityRepositoryProvider.get());
  }

  // Static entry point the graph uses to obtain the factory; it simply forwards all five providers
  // to the constructor.
  public static SaveSelectedCityUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartRemoteRepository> cartRemoteRepositoryProvider,
      Provider<AnalogiesRepository> analogiesRepositoryProvider,
      Provider<CitiesRepository> cityRepositoryProvider) {
    return new SaveSelectedCityUseCase_Factory(preferencesRepositoryProvider, cartRepositoryProvider, cartRemoteRepositoryProvider, analogiesRepositoryProvider, cityRepositoryProvider);
  }

  // The only place the use case constructor is called, so any change to SaveSelectedCityUseCase's
  // parameters must be mirrored here and in get.
  public static SaveSelectedCityUseCase newInstance(PreferencesRepository preferencesRepository,
      CartRepository cartRepository, CartRemoteRepository cartRemoteRepository,
      AnalogiesRepository analogiesRepository, CitiesRepository cityRepository) {
    return new SaveSelectedCityUseCase(preferencesRepository, cartRepository, cartRemoteRepository, analogiesRepository, cityRepository);
  }
}
