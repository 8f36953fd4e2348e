/*
 * Makes PingRepository instances on demand from a PingApi provider.
 */
package ru.talneno.as.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.remote.api.PingApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PingRepository_Factory implements Factory<PingRepository> {
  // Stored as a provider, so the PingApi is fetched only when get is called, once per repository
  // built.
  public final Provider<PingApi> pingApiProvider;

  public PingRepository_Factory(Provider<PingApi> pingApiProvider) {
    this.pingApiProvider = pingApiProvider;
  }

  @Override
  public PingRepository get() {
    return newInstance(pingApiProvider.get());
  }

  // Same result as the public constructor: one factory wrapping the given provider, which is not
  // checked for null.
  public static PingRepository_Factory create(Provider<PingApi> pingApiProvider) {
    return new PingRepository_Factory(pingApiProvider);
  }

  public static PingRepository newInstance(PingApi pingApi) {
    return new PingRepository(pingApi);
  }
}
