/*
 * Feeds ProductsApi into the Dagger graph by wrapping ApiModule.provideProductsApi in a Factory.
 * Fields hold the module and a Retrofit provider. get resolves the provider and calls the static
 * provideProductsApi, which invokes the module and rejects null.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneno.as.data.remote.api.ProductsApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideProductsApiFactory implements Factory<ProductsApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProductsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductsApi get() {
    // This class stores no ProductsApi, so two get calls run the module method twice and may
    // return distinct objects if the module builds a new one each time.
    return provideProductsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideProductsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProductsApiFactory(module, retrofitProvider);
  }

  public static ProductsApi provideProductsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductsApi(retrofit));
  }
}
