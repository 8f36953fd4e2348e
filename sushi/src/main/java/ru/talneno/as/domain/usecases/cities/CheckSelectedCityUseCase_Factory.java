/*
 * Builds CheckSelectedCityUseCase objects for Dagger's object graph from two providers, one for
 * PreferencesRepository and one for CitiesRepository. The graph calls create once to wrap the
 * providers, then calls get each time it needs the use case. get pulls one value from each
 * provider and passes both to newInstance, which holds the only constructor call.
 */
package ru.talneno.as.domain.usecases.cities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class CheckSelectedCityUseCase_Factory implements Factory<CheckSelectedCityUseCase> {
  // Supplies the first constructor argument and is read on every get call, never cached here.
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<CitiesRepository> cityRepositoryProvider;

  public CheckSelectedCityUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CitiesRepository> cityRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public CheckSelectedCityUseCase get() {
    // Each call returns a new use case because newInstance always uses new; the preferences
    // provider is asked before the city provider, the same order as the constructor's parameters.
    return newInstance(preferencesRepositoryProvider.get(), cityRepositoryProvider.get());
  }

  public static CheckSelectedCityUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CitiesRepository> cityRepositoryProvider) {
    return new CheckSelectedCityUseCase_Factory(preferencesRepositoryProvider, cityRepositoryProvider);
  }

  // Lets callers that already hold both repositories build the use case directly, without going
  // through providers.
  public static CheckSelectedCityUseCase newInstance(PreferencesRepository preferencesRepository,
      CitiesRepository cityRepository) {
    return new CheckSelectedCityUseCase(preferencesRepository, cityRepository);
  }
}
