/*
 * Produces a named Retrofit binding from an OkHttpClient, a Gson instance and the MainHosts
 * holder. get() resolves the three dependencies. The static providePingRetrofit then passes them
 * to the module's method of the same name and rejects a null result. Which named OkHttpClient
 * arrives through okHttpClientProvider is settled by the component's wiring, not by this factory.
 */
package ru.talneno.as.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.talneno.as.data.hosts.MainHosts;

/**
 * This binding is scoped as singleton, unlike the Retrofit built in
 * NetworkModule_ProvideRetrofitFactory, which records no scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePingRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<MainHosts> hostsProvider;

  public NetworkModule_ProvidePingRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<MainHosts> hostsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.hostsProvider = hostsProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies resolve in argument order: client, Gson, then hosts. Each call builds a new
    // Retrofit.
    return providePingRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), hostsProvider.get());
  }

  public static NetworkModule_ProvidePingRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<MainHosts> hostsProvider) {
    return new NetworkModule_ProvidePingRetrofitFactory(module, okHttpClientProvider, gsonProvider, hostsProvider);
  }

  public static Retrofit providePingRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson, MainHosts hosts) {
    return Preconditions.checkNotNullFromProvides(instance.providePingRetrofit(okHttpClient, gson, hosts));
  }
}
