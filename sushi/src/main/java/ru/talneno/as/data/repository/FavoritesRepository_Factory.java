/*
 * Builds FavoritesRepository objects from a FavoritesApi provider. The public constructor and the
 * static create are equivalent. get resolves the API on every call and hands it to newInstance, so
 * each call returns a separate repository.
 */
package ru.talneno.as.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.remote.api.FavoritesApi;

/**
 * Empty scope and qualifier metadata mean no scope annotation applies to this binding and its
 * FavoritesApi input carries no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  public final Provider<FavoritesApi> favoritesApiProvider;

  public FavoritesRepository_Factory(Provider<FavoritesApi> favoritesApiProvider) {
    this.favoritesApiProvider = favoritesApiProvider;
  }

  @Override
  public FavoritesRepository get() {
    return newInstance(favoritesApiProvider.get());
  }

  public static FavoritesRepository_Factory create(Provider<FavoritesApi> favoritesApiProvider) {
    return new FavoritesRepository_Factory(favoritesApiProvider);
  }

  public static FavoritesRepository newInstance(FavoritesApi favoritesApi) {
    return new FavoritesRepository(favoritesApi);
  }
}
