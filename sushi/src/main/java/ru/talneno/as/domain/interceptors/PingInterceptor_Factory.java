/*
 * Builds PingInterceptor instances from one PreferencesRepository provider: create stores the
 * provider, and get() resolves it and delegates to newInstance.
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
public final class PingInterceptor_Factory implements Factory<PingInterceptor> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PingInterceptor_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PingInterceptor get() {
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static PingInterceptor_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PingInterceptor_Factory(preferencesRepositoryProvider);
  }

  // Lets a caller that already holds a PreferencesRepository build the interceptor without any
  // provider. get() also routes through this method, so both paths use the same constructor call
  // and each call yields a new PingInterceptor.
  public static PingInterceptor newInstance(PreferencesRepository preferencesRepository) {
    return new PingInterceptor(preferencesRepository);
  }
}
