/*
 * Builds SearchHouseUseCase objects from a SearchAddressesRepository provider, unlike the create,
 * update and delete address factories, which take ProfileRepository. Each get() resolves the
 * provider and passes the repository to newInstance, which constructs a new use case.
 */
package ru.talneno.as.domain.usecases.profile.deliveryaddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.SearchAddressesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchHouseUseCase_Factory implements Factory<SearchHouseUseCase> {
  // Same provider type as SearchStreetUseCase_Factory, so one provider can back both searches.
  public final Provider<SearchAddressesRepository> searchAddressRepositoryProvider;

  public SearchHouseUseCase_Factory(
      Provider<SearchAddressesRepository> searchAddressRepositoryProvider) {
    this.searchAddressRepositoryProvider = searchAddressRepositoryProvider;
  }

  @Override
  public SearchHouseUseCase get() {
    // Each call asks the provider again; whether house and street searches see the same repository
    // depends only on what the provider returns.
    return newInstance(searchAddressRepositoryProvider.get());
  }

  public static SearchHouseUseCase_Factory create(
      Provider<SearchAddressesRepository> searchAddressRepositoryProvider) {
    return new SearchHouseUseCase_Factory(searchAddressRepositoryProvider);
  }

  public static SearchHouseUseCase newInstance(SearchAddressesRepository searchAddressRepository) {
    return new SearchHouseUseCase(searchAddressRepository);
  }
}
