/*
 * Adapts ApiModule.provideCitiesApi to Dagger's Factory contract for CitiesApi. Construction only
 * captures the module and a Retrofit provider. The Retrofit instance is requested when get runs
 * and is then passed with the module to the static helper. This class keeps no CitiesApi of its
 * own.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneno.as.data.remote.api.CitiesApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideCitiesApiFactory implements Factory<CitiesApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCitiesApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CitiesApi get() {
    return provideCitiesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCitiesApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCitiesApiFactory(module, retrofitProvider);
  }

  // Callers that already hold a module and a Retrofit can use this static form and skip the
  // provider. A null from the module method fails here with an exception.
  public static CitiesApi provideCitiesApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCitiesApi(retrofit));
  }
}
