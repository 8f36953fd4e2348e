/*
 * Supplies GetLicenseAgreementUseCase objects to Dagger from a ContentRepository. get() resolves
 * the repository through the stored Provider and passes it to newInstance, which calls the
 * constructor. create wraps a Provider in a new factory, and newInstance lets a caller build the
 * use case from a repository it already has.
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
public final class GetLicenseAgreementUseCase_Factory implements Factory<GetLicenseAgreementUseCase> {
  /**
   * Read only in get(), so the repository is requested when a use case is needed rather than when
   * the factory is constructed.
   */
  public final Provider<ContentRepository> contentRepositoryProvider;

  public GetLicenseAgreementUseCase_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public GetLicenseAgreementUseCase get() {
    return newInstance(contentRepositoryProvider.get());
  }

  public static GetLicenseAgreementUseCase_Factory create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new GetLicenseAgreementUseCase_Factory(contentRepositoryProvider);
  }

  public static GetLicenseAgreementUseCase newInstance(ContentRepository contentRepository) {
    return new GetLicenseAgreementUseCase(contentRepository);
  }
}
