/*
 * Gives Dagger a Factory for PingApi that is backed by ApiModule.providePingApi. create or the
 * constructor captures the module and a Retrofit provider. get resolves Retrofit only when asked
 * and forwards both to the static providePingApi.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneno.as.data.remote.api.PingApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidePingApiFactory implements Factory<PingApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePingApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PingApi get() {
    // Each call repeats the module call, since nothing is cached in this class.
    return providePingApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePingApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePingApiFactory(module, retrofitProvider);
  }

  public static PingApi providePingApi(ApiModule instance, Retrofit retrofit) {
    // Returns the module's PingApi unchanged unless it is null, in which case an exception is
    // thrown.
    return Preconditions.checkNotNullFromProvides(instance.providePingApi(retrofit));
  }
}
