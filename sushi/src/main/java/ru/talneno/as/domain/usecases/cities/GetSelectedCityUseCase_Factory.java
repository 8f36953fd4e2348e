/*
 * Produces GetSelectedCityUseCase objects on demand for Dagger, pulling one PreferencesRepository
 * from a provider per request. create wraps the provider once, get resolves it, and newInstance
 * performs the construction.
 */
package ru.talneno.as.domain.usecases.cities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class GetSelectedCityUseCase_Factory implements Factory<GetSelectedCityUseCase> {
  // Asked for a repository on every get call; whether that repository is shared across calls
  // depends on how the provider itself is bound.
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public GetSelectedCityUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GetSelectedCityUseCase get() {
    // Never reuses a previous result: two get calls give two separate use case objects.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static GetSelectedCityUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new GetSelectedCityUseCase_Factory(preferencesRepositoryProvider);
  }

  // Static, so tests or other code can build the use case from a plain repository with no provider
  // involved.
  public static GetSelectedCityUseCase newInstance(PreferencesRepository preferencesRepository) {
    return new GetSelectedCityUseCase(preferencesRepository);
  }
}
