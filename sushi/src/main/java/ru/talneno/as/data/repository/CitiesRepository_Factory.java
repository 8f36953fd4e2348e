/*
 * Wires CitiesRepository to its two sources, a CitiesApi and a SocLinksDao, each supplied through
 * a javax.inject Provider. The factory keeps only the providers and defers every lookup to get.
 * get passes the resolved values to newInstance in constructor order.
 */
package ru.talneno.as.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.local.dao.SocLinksDao;
import ru.talneno.as.data.remote.api.CitiesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CitiesRepository_Factory implements Factory<CitiesRepository> {
  public final Provider<CitiesApi> citiesApiProvider;

  public final Provider<SocLinksDao> socLinksDaoProvider;

  public CitiesRepository_Factory(Provider<CitiesApi> citiesApiProvider,
      Provider<SocLinksDao> socLinksDaoProvider) {
    this.citiesApiProvider = citiesApiProvider;
    this.socLinksDaoProvider = socLinksDaoProvider;
  }

  @Override
  public CitiesRepository get() {
    // No caching happens here. Two calls to get yield two distinct repositories, each built with
    // whatever objects the providers return at that moment.
    return newInstance(citiesApiProvider.get(), socLinksDaoProvider.get());
  }

  public static CitiesRepository_Factory create(Provider<CitiesApi> citiesApiProvider,
      Provider<SocLinksDao> socLinksDaoProvider) {
    return new CitiesRepository_Factory(citiesApiProvider, socLinksDaoProvider);
  }

  public static CitiesRepository newInstance(CitiesApi citiesApi, SocLinksDao socLinksDao) {
    return new CitiesRepository(citiesApi, socLinksDao);
  }
}
