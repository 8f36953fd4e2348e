/*
 * Supplies the MainHosts binding to the dependency graph. get() delegates to the static
 * getMainHosts, which builds the object itself and passes it through a non-null check.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.talneno.as.data.hosts.MainHosts;

/**
 * The singleton scope is only recorded here. This factory makes a new MainHosts on every get(), so
 * reuse depends on the component wrapping it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_GetMainHostsFactory implements Factory<MainHosts> {
  public final NetworkModule module;

  public NetworkModule_GetMainHostsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MainHosts get() {
    return getMainHosts(module);
  }

  public static NetworkModule_GetMainHostsFactory create(NetworkModule module) {
    return new NetworkModule_GetMainHostsFactory(module);
  }

  public static MainHosts getMainHosts(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(new MainHosts());
  }
}
