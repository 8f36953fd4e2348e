/*
 * Provides GetSocialLinksUseCase instances by resolving a CitiesRepository from one provider on
 * each get call and passing it to newInstance, which calls the constructor.
 */
package ru.talneno.as.domain.usecases.common;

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
public final class GetSocialLinksUseCase_Factory implements Factory<GetSocialLinksUseCase> {
  // Sole dependency of the factory; stored as given, with no null check.
  public final Provider<CitiesRepository> citiesRepositoryProvider;

  public GetSocialLinksUseCase_Factory(Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public GetSocialLinksUseCase get() {
    // A null provider would make this throw NullPointerException; otherwise each call returns a
    // newly constructed use case.
    return newInstance(citiesRepositoryProvider.get());
  }

  public static GetSocialLinksUseCase_Factory create(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new GetSocialLinksUseCase_Factory(citiesRepositoryProvider);
  }

  // Keeps the construction in one static method that both get and provider-free callers can use.
  public static GetSocialLinksUseCase newInstance(CitiesRepository citiesRepository) {
    return new GetSocialLinksUseCase(citiesRepository);
  }
}
