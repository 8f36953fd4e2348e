/*
 * Builds RefreshInterceptor instances from a PreferencesRepository provider and a MainHosts
 * provider. create stores both providers, get() resolves them on each call, and newInstance
 * invokes the constructor with them.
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
public final class RefreshInterceptor_Factory implements Factory<RefreshInterceptor> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<MainHosts> mainHostsProvider;

  public RefreshInterceptor_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<MainHosts> mainHostsProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.mainHostsProvider = mainHostsProvider;
  }

  @Override
  public RefreshInterceptor get() {
    // Preferences comes first and hosts second, the reverse of AuthorizationInterceptor_Factory,
    // because the order follows the RefreshInterceptor constructor. Both providers are asked again
    // each time, so repeated calls build separate interceptors.
    return newInstance(preferencesRepositoryProvider.get(), mainHostsProvider.get());
  }

  public static RefreshInterceptor_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<MainHosts> mainHostsProvider) {
    return new RefreshInterceptor_Factory(preferencesRepositoryProvider, mainHostsProvider);
  }

  public static RefreshInterceptor newInstance(PreferencesRepository preferencesRepository,
      MainHosts mainHosts) {
    return new RefreshInterceptor(preferencesRepository, mainHosts);
  }
}
