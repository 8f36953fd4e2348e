/*
 * Exposes the FavoritesApi made by ApiModule to Dagger through a Factory. It stores the module and
 * a Retrofit provider, and get chains them. It resolves Retrofit, then calls the static
 * provideFavoritesApi, which invokes the module method and checks the result.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneno.as.data.remote.api.FavoritesApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideFavoritesApiFactory implements Factory<FavoritesApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFavoritesApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritesApi get() {
    // Each call goes back to the module method, since this class stores no FavoritesApi between
    // calls.
    return provideFavoritesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFavoritesApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFavoritesApiFactory(module, retrofitProvider);
  }

  public static FavoritesApi provideFavoritesApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesApi(retrofit));
  }
}
