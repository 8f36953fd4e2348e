/*
 * Produces the other named Retrofit binding from the same three kinds of dependency: an
 * OkHttpClient, Gson and MainHosts. get() resolves them, and the static provideRetrofit forwards
 * them to the module's provideRetrofit. It throws a NullPointerException if that method returns
 * null.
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
 * No scope is recorded, so the binding is unscoped and each request for it runs get() and builds a
 * new Retrofit. MainHosts, scoped as singleton in its own factory, can still be shared if the
 * component caches it.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<MainHosts> hostsProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<MainHosts> hostsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.hostsProvider = hostsProvider;
  }

  @Override
  public Retrofit get() {
    // Client, Gson and hosts are resolved in that order on every call.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), hostsProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<MainHosts> hostsProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider, hostsProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson, MainHosts hosts) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson, hosts));
  }
}
