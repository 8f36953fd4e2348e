/*
 * Supplies the XRequestIdInterceptor binding that both OkHttpClient factories depend on. get()
 * calls the static provideXRequestIdInterceptor. That method builds the interceptor itself with
 * the constant argument 0 rather than calling the module, then passes it through a non-null check.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.talneno.as.domain.interceptors.XRequestIdInterceptor;

/**
 * The singleton scope is only recorded for the component. This factory itself returns a new
 * interceptor on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideXRequestIdInterceptorFactory implements Factory<XRequestIdInterceptor> {
  public final NetworkModule module;

  public NetworkModule_ProvideXRequestIdInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public XRequestIdInterceptor get() {
    return provideXRequestIdInterceptor(module);
  }

  public static NetworkModule_ProvideXRequestIdInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideXRequestIdInterceptorFactory(module);
  }

  public static XRequestIdInterceptor provideXRequestIdInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(new XRequestIdInterceptor(0));
  }
}
