/*
 * Provides OrdersApi to Dagger by delegating to ApiModule.provideOrdersApi. The factory holds the
 * module and a Retrofit provider from create. get pulls the Retrofit instance at call time and
 * hands both to the static provideOrdersApi, so a failing Retrofit provider shows up on get rather
 * than at construction.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneno.as.data.remote.api.OrdersApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOrdersApiFactory implements Factory<OrdersApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrdersApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApi get() {
    return provideOrdersApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOrdersApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrdersApiFactory(module, retrofitProvider);
  }

  public static OrdersApi provideOrdersApi(ApiModule instance, Retrofit retrofit) {
    // The module's return value is checked for null, and an exception is thrown when it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersApi(retrofit));
  }
}
