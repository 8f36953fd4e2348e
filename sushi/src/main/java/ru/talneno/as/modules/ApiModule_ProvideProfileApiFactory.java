/*
 * Makes ApiModule.provideProfileApi available as a Dagger Factory of ProfileApi. The Retrofit
 * provider captured at construction is resolved inside get. The static provideProfileApi then
 * calls the module with it.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneno.as.data.remote.api.ProfileApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProfileApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    // Retrofit is fetched on each call, so the provider must already be usable whenever get runs.
    return provideProfileApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideProfileApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProfileApiFactory(module, retrofitProvider);
  }

  public static ProfileApi provideProfileApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(retrofit));
  }
}
