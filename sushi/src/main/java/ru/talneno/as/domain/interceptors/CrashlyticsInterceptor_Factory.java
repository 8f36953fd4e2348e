/*
 * Builds CrashlyticsInterceptor instances from a single PreferencesRepository provider. create
 * wraps the provider, get() resolves it on every call, and newInstance calls the constructor with
 * the result.
 */
package ru.talneno.as.domain.interceptors;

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
    "rawtypes"
})
public final class CrashlyticsInterceptor_Factory implements Factory<CrashlyticsInterceptor> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CrashlyticsInterceptor_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public CrashlyticsInterceptor get() {
    // The provider is resolved on each call rather than once at construction, so whether
    // interceptors share one repository depends on how that provider is bound. A null provider
    // fails only here.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static CrashlyticsInterceptor_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CrashlyticsInterceptor_Factory(preferencesRepositoryProvider);
  }

  public static CrashlyticsInterceptor newInstance(
      PreferencesRepository preferencesRepository) {
    return new CrashlyticsInterceptor(preferencesRepository);
  }
}
