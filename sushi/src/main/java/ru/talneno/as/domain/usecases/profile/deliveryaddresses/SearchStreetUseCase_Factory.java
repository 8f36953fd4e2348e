/*
 * Builds SearchStreetUseCase objects from a SearchAddressesRepository provider, mirroring
 * SearchHouseUseCase_Factory except for the type it produces. The provider stays unresolved until
 * get(), which fetches a repository and passes it to newInstance. newInstance always calls the
 * constructor, so no use case is reused between calls.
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
public final class SearchStreetUseCase_Factory implements Factory<SearchStreetUseCase> {
  public final Provider<SearchAddressesRepository> searchAddressRepositoryProvider;

  public SearchStreetUseCase_Factory(
      Provider<SearchAddressesRepository> searchAddressRepositoryProvider) {
    // Stored without checks; a null provider causes a NullPointerException in get(), not here.
    this.searchAddressRepositoryProvider = searchAddressRepositoryProvider;
  }

  @Override
  public SearchStreetUseCase get() {
    return newInstance(searchAddressRepositoryProvider.get());
  }

  public static SearchStreetUseCase_Factory create(
      Provider<SearchAddressesRepository> searchAddressRepositoryProvider) {
    return new SearchStreetUseCase_Factory(searchAddressRepositoryProvider);
  }

  // Lets callers construct the use case directly from a repository they already hold, skipping the
  // provider.
  public static SearchStreetUseCase newInstance(
      SearchAddressesRepository searchAddressRepository) {
    return new SearchStreetUseCase(searchAddressRepository);
  }
}
