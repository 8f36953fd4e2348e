/*
 * Produces the second named OkHttpClient binding, built from four interceptors. It takes the same
 * logging, request-id and Crashlytics interceptor types as the main client's dependency list. It
 * uses a PingInterceptor in place of the authorization and refresh interceptors. get() resolves
 * each interceptor, then the static providePingOkHttpClient calls the module's method of the same
 * name and rejects a null result.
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

import ru.talneno.as.domain.interceptors.CrashlyticsInterceptor;
import ru.talneno.as.domain.interceptors.PingInterceptor;
import ru.talneno.as.domain.interceptors.XRequestIdInterceptor;

/**
 * Both clients have type OkHttpClient, so this Named qualifier is what separates this binding from
 * the one made by NetworkModule_ProvideOkHttpClientFactory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePingOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<XRequestIdInterceptor> xRequestIdInterceptorProvider;

  public final Provider<PingInterceptor> pingInterceptorProvider;

  public final Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider;

  public NetworkModule_ProvidePingOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<XRequestIdInterceptor> xRequestIdInterceptorProvider,
      Provider<PingInterceptor> pingInterceptorProvider,
      Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.xRequestIdInterceptorProvider = xRequestIdInterceptorProvider;
    this.pingInterceptorProvider = pingInterceptorProvider;
    this.crashlyticsInterceptorProvider = crashlyticsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are called left to right: logging, request-id, ping, then Crashlytics. A new
    // client is built on every call, so singleton reuse depends on the component.
    return providePingOkHttpClient(module, loggingInterceptorProvider.get(), xRequestIdInterceptorProvider.get(), pingInterceptorProvider.get(), crashlyticsInterceptorProvider.get());
  }

  public static NetworkModule_ProvidePingOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<XRequestIdInterceptor> xRequestIdInterceptorProvider,
      Provider<PingInterceptor> pingInterceptorProvider,
      Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider) {
    return new NetworkModule_ProvidePingOkHttpClientFactory(module, loggingInterceptorProvider, xRequestIdInterceptorProvider, pingInterceptorProvider, crashlyticsInterceptorProvider);
  }

  public static OkHttpClient providePingOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, XRequestIdInterceptor xRequestIdInterceptor,
      PingInterceptor pingInterceptor, CrashlyticsInterceptor crashlyticsInterceptor) {
    // A null from the module's providePingOkHttpClient makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePingOkHttpClient(loggingInterceptor, xRequestIdInterceptor, pingInterceptor, crashlyticsInterceptor));
  }
}
