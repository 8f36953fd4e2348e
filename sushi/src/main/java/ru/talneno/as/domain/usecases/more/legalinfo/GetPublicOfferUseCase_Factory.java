/*
 * Builds GetPublicOfferUseCase objects for Dagger from one dependency, a ContentRepository. get()
 * resolves it through the Provider and hands it to newInstance, which invokes the constructor.
 * create wraps the Provider in a factory, and newInstance is for callers that already hold a
 * repository.
 */
package ru.talneno.as.domain.usecases.more.legalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.ContentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPublicOfferUseCase_Factory implements Factory<GetPublicOfferUseCase> {
  public final Provider<ContentRepository> contentRepositoryProvider;

  public GetPublicOfferUseCase_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public GetPublicOfferUseCase get() {
    // Nothing is cached, so two get() calls yield two distinct use cases.
    return newInstance(contentRepositoryProvider.get());
  }

  public static GetPublicOfferUseCase_Factory create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new GetPublicOfferUseCase_Factory(contentRepositoryProvider);
  }

  public static GetPublicOfferUseCase newInstance(ContentRepository contentRepository) {
    return new GetPublicOfferUseCase(contentRepository);
  }
}
