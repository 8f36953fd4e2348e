/*
 * Turns ApiModule's provideCartApi method into a Dagger Factory for CartApi. The constructor and
 * create only store the module and a Retrofit provider. Retrofit is resolved inside get, which
 * forwards both to the static provideCartApi. Nothing is cached here, so each get runs the module
 * method again.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneno.as.data.remote.api.CartApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideCartApiFactory implements Factory<CartApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCartApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartApi get() {
    return provideCartApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCartApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCartApiFactory(module, retrofitProvider);
  }

  public static CartApi provideCartApi(ApiModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, so a null CartApi never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCartApi(retrofit));
  }
}
