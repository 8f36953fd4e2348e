/*
 * Builds PingHostsUseCase from three dependencies: a PingRepository, a MainHosts value and a
 * PreferencesRepository. Dagger calls create once with three providers. Each later get call
 * resolves them in that order and passes the results to newInstance. No value is cached, so every
 * get call produces a new use case from whatever the providers return at that moment.
 */
package ru.talneno.as.domain.usecases.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.hosts.MainHosts;
import ru.talneno.as.data.repository.PingRepository;
import ru.talneno.as.data.repository.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PingHostsUseCase_Factory implements Factory<PingHostsUseCase> {
  // First provider resolved in get; its type sits in the repository package, like the preferences
  // provider.
  public final Provider<PingRepository> pingRepositoryProvider;

  // Supplies the MainHosts object, which comes from the hosts package rather than the repository
  // package.
  public final Provider<MainHosts> mainHostsProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PingHostsUseCase_Factory(Provider<PingRepository> pingRepositoryProvider,
      Provider<MainHosts> mainHostsProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.pingRepositoryProvider = pingRepositoryProvider;
    this.mainHostsProvider = mainHostsProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PingHostsUseCase get() {
    // Resolves ping, hosts, then preferences; if an earlier provider throws, the later ones are
    // never called.
    return newInstance(pingRepositoryProvider.get(), mainHostsProvider.get(), preferencesRepositoryProvider.get());
  }

  public static PingHostsUseCase_Factory create(Provider<PingRepository> pingRepositoryProvider,
      Provider<MainHosts> mainHostsProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PingHostsUseCase_Factory(pingRepositoryProvider, mainHostsProvider, preferencesRepositoryProvider);
  }

  // Parameter order is ping repository, hosts, preferences; all three types differ, so a swapped
  // argument will not compile.
  public static PingHostsUseCase newInstance(PingRepository pingRepository, MainHosts mainHosts,
      PreferencesRepository preferencesRepository) {
    return new PingHostsUseCase(pingRepository, mainHosts, preferencesRepository);
  }
}
