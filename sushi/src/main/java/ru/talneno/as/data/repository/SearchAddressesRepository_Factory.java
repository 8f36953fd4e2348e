/*
 * Produces SearchAddressesRepository objects from a SearchAddressesApi provider for Dagger's
 * dependency graph. create stores the provider in a new factory, get resolves it on each call, and
 * newInstance calls the constructor.
 */
package ru.talneno.as.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.remote.api.SearchAddressesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchAddressesRepository_Factory implements Factory<SearchAddressesRepository> {
  public final Provider<SearchAddressesApi> searchAddressesApiProvider;

  public SearchAddressesRepository_Factory(
      Provider<SearchAddressesApi> searchAddressesApiProvider) {
    this.searchAddressesApiProvider = searchAddressesApiProvider;
  }

  @Override
  public SearchAddressesRepository get() {
    // Nothing is cached, so each call yields a separate repository. An exception thrown inside the
    // provider propagates from here unchanged.
    return newInstance(searchAddressesApiProvider.get());
  }

  public static SearchAddressesRepository_Factory create(
      Provider<SearchAddressesApi> searchAddressesApiProvider) {
    return new SearchAddressesRepository_Factory(searchAddressesApiProvider);
  }

  public static SearchAddressesRepository newInstance(SearchAddressesApi searchAddressesApi) {
    return new SearchAddressesRepository(searchAddressesApi);
  }
}
