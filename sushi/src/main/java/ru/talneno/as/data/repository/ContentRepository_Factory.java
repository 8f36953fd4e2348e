/*
 * Produces ContentRepository instances from a provider of ContentApi, following the Factory
 * pattern of create, get and newInstance.
 */
package ru.talneno.as.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.remote.api.ContentApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentRepository_Factory implements Factory<ContentRepository> {
  // Held but not read until get runs, so the ContentApi is resolved lazily, once per created
  // repository.
  public final Provider<ContentApi> contentApiProvider;

  public ContentRepository_Factory(Provider<ContentApi> contentApiProvider) {
    this.contentApiProvider = contentApiProvider;
  }

  @Override
  public ContentRepository get() {
    return newInstance(contentApiProvider.get());
  }

  public static ContentRepository_Factory create(Provider<ContentApi> contentApiProvider) {
    return new ContentRepository_Factory(contentApiProvider);
  }

  // Bypasses the provider entirely, so callers that already own a ContentApi can build the
  // repository without a factory object.
  public static ContentRepository newInstance(ContentApi contentApi) {
    return new ContentRepository(contentApi);
  }
}
