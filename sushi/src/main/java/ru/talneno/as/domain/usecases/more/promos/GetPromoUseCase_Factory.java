/*
 * Builds GetPromoUseCase objects for Dagger. Each get() asks the stored ContentRepository provider
 * for a repository and passes it to newInstance, which calls the constructor, so every call yields
 * a new use case.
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
public final class GetPromoUseCase_Factory implements Factory<GetPromoUseCase> {
  public final Provider<ContentRepository> contentRepositoryProvider;

  public GetPromoUseCase_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public GetPromoUseCase get() {
    // The provider is called here rather than in the constructor, so no repository is looked up
    // until a use case is actually requested.
    return newInstance(contentRepositoryProvider.get());
  }

  public static GetPromoUseCase_Factory create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new GetPromoUseCase_Factory(contentRepositoryProvider);
  }

  public static GetPromoUseCase newInstance(ContentRepository contentRepository) {
    return new GetPromoUseCase(contentRepository);
  }
}
