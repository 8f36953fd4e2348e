/*
 * Produces GetConditionsHtml objects for Dagger from a ContentRepository. get() resolves the
 * repository through the stored Provider, then newInstance calls the constructor with it. create
 * wraps a Provider in a factory, and newInstance skips the Provider when a repository is already
 * in hand.
 */
package ru.talneno.as.domain.usecases.more.conditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.ContentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConditionsHtml_Factory implements Factory<GetConditionsHtml> {
  public final Provider<ContentRepository> contentRepositoryProvider;

  public GetConditionsHtml_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public GetConditionsHtml get() {
    // The repository is fetched here, at each get(), not when the factory is built.
    return newInstance(contentRepositoryProvider.get());
  }

  public static GetConditionsHtml_Factory create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new GetConditionsHtml_Factory(contentRepositoryProvider);
  }

  public static GetConditionsHtml newInstance(ContentRepository contentRepository) {
    return new GetConditionsHtml(contentRepository);
  }
}
