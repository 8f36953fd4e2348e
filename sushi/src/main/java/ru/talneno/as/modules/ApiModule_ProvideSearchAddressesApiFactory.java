/*
 * Supplies SearchAddressesApi to Dagger by delegating to ApiModule.provideSearchAddressesApi.
 * Construction records only the module and a Retrofit provider. get resolves Retrofit on demand
 * and routes both through the static provideSearchAddressesApi. No result is held between calls,
 * so each get runs the module method again.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneno.as.data.remote.api.SearchAddressesApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideSearchAddressesApiFactory implements Factory<SearchAddressesApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSearchAddressesApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAddressesApi get() {
    return provideSearchAddressesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSearchAddressesApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSearchAddressesApiFactory(module, retrofitProvider);
  }

  public static SearchAddressesApi provideSearchAddressesApi(ApiModule instance,
      Retrofit retrofit) {
    // The module's result passes through a null check that throws instead of returning null, so
    // consumers can rely on a non-null API object.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchAddressesApi(retrofit));
  }
}
