/*
 * Bridges ApiModule.provideOrdersNewApi into a Dagger Factory for OrdersNewApi. get resolves
 * Retrofit from the stored provider and passes it, with the stored module, to the static
 * provideOrdersNewApi. That method calls the module and guards against a null result.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneno.as.data.remote.api.OrdersNewApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOrdersNewApiFactory implements Factory<OrdersNewApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrdersNewApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // No OrdersNewApi is kept between calls, so every get invokes the module method again with
  // whatever Retrofit the provider then yields.
  @Override
  public OrdersNewApi get() {
    return provideOrdersNewApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOrdersNewApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrdersNewApiFactory(module, retrofitProvider);
  }

  public static OrdersNewApi provideOrdersNewApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersNewApi(retrofit));
  }
}
