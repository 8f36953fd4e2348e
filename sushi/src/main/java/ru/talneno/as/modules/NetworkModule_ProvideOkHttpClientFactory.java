/*
 * Produces a named OkHttpClient binding from five interceptors supplied by the graph. get() pulls
 * each interceptor from its Provider, then hands them and the module to the static
 * provideOkHttpClient. That method calls the module's own provideOkHttpClient and rejects a null
 * result. The factory holds no state beyond the module and the providers given at construction,
 * and it does not cache the client, so reuse under the recorded singleton scope relies on the
 * component.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.talneno.as.domain.interceptors.AuthorizationInterceptor;
import ru.talneno.as.domain.interceptors.CrashlyticsInterceptor;
import ru.talneno.as.domain.interceptors.RefreshInterceptor;
import ru.talneno.as.domain.interceptors.XRequestIdInterceptor;

/**
 * Two OkHttpClient bindings exist in this graph, this one and the one built by
 * NetworkModule_ProvidePingOkHttpClientFactory. The Named qualifier recorded here is what lets the
 * graph tell them apart.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<XRequestIdInterceptor> xRequestIdInterceptorProvider;

  public final Provider<AuthorizationInterceptor> authInterceptorProvider;

  public final Provider<RefreshInterceptor> refreshInterceptorProvider;

  public final Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider;

  // The constructor only stores the providers and resolves no interceptor. Building the factory
  // therefore never triggers interceptor construction; that waits until get() runs.
  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<XRequestIdInterceptor> xRequestIdInterceptorProvider,
      Provider<AuthorizationInterceptor> authInterceptorProvider,
      Provider<RefreshInterceptor> refreshInterceptorProvider,
      Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.xRequestIdInterceptorProvider = xRequestIdInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.refreshInterceptorProvider = refreshInterceptorProvider;
    this.crashlyticsInterceptorProvider = crashlyticsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are called in this order: logging,
    // request-id, authorization, refresh, then Crashlytics. Each call of get() resolves all five
    // again and builds a new client.
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), xRequestIdInterceptorProvider.get(), authInterceptorProvider.get(), refreshInterceptorProvider.get(), crashlyticsInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<XRequestIdInterceptor> xRequestIdInterceptorProvider,
      Provider<AuthorizationInterceptor> authInterceptorProvider,
      Provider<RefreshInterceptor> refreshInterceptorProvider,
      Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, xRequestIdInterceptorProvider, authInterceptorProvider, refreshInterceptorProvider, crashlyticsInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, XRequestIdInterceptor xRequestIdInterceptor,
      AuthorizationInterceptor authInterceptor, RefreshInterceptor refreshInterceptor,
      CrashlyticsInterceptor crashlyticsInterceptor) {
    // Arguments are passed through unchanged. A null client from the module makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor, xRequestIdInterceptor, authInterceptor, refreshInterceptor, crashlyticsInterceptor));
  }
}
