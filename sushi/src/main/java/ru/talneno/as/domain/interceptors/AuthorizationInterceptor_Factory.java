/*
 * Builds AuthorizationInterceptor instances from two providers, one for MainHosts and one for
 * PreferencesRepository. create only stores the providers and does not resolve them. Each get()
 * call then pulls one value from each provider and passes the pair to newInstance, which calls the
 * constructor directly.
 */
package ru.talneno.as.domain.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.hosts.MainHosts;
import ru.talneno.as.data.repository.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  public final Provider<MainHosts> hostProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AuthorizationInterceptor_Factory(Provider<MainHosts> hostProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.hostProvider = hostProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // The providers are read here rather than in the constructor, so each interceptor receives
    // whatever instance each binding yields at that moment. A null provider fails only at this
    // point, with a NullPointerException. The host-then-preferences order matches the
    // constructor's parameter order.
    return newInstance(hostProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(Provider<MainHosts> hostProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AuthorizationInterceptor_Factory(hostProvider, preferencesRepositoryProvider);
  }

  public static AuthorizationInterceptor newInstance(MainHosts host,
      PreferencesRepository preferencesRepository) {
    return new AuthorizationInterceptor(host, preferencesRepository);
  }
}
