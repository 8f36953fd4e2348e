/*
 * Supplies GetPromosUseCase objects to Dagger from one ContentRepository provider. get() resolves
 * the repository and forwards it to newInstance, the single place that calls the constructor, so
 * each get() returns a fresh instance.
 */
package ru.talneno.as.domain.usecases.more.promos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.ContentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPromosUseCase_Factory implements Factory<GetPromosUseCase> {
  public final Provider<ContentRepository> contentRepositoryProvider;

  public GetPromosUseCase_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public GetPromosUseCase get() {
    return newInstance(contentRepositoryProvider.get());
  }

  public static GetPromosUseCase_Factory create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new GetPromosUseCase_Factory(contentRepositoryProvider);
  }

  /**
   * Being static, this lets callers that already hold a repository build the use case without a
   * factory or provider, and get() routes through it too.
   */
  public static GetPromosUseCase newInstance(ContentRepository contentRepository) {
    return new GetPromosUseCase(contentRepository);
  }
}
