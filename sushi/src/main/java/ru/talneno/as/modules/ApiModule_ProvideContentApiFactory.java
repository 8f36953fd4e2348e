/*
 * Wraps ApiModule.provideContentApi as a Dagger Factory that yields ContentApi. The stored
 * Retrofit provider is not touched until get, which resolves it and delegates to the static
 * provideContentApi along with the stored module.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneno.as.data.remote.api.ContentApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideContentApiFactory implements Factory<ContentApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideContentApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentApi get() {
    // Nothing is cached at this level: every call resolves Retrofit again and reruns the module
    // method.
    return provideContentApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideContentApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideContentApiFactory(module, retrofitProvider);
  }

  public static ContentApi provideContentApi(ApiModule instance, Retrofit retrofit) {
    // A null result from the module method raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContentApi(retrofit));
  }
}
