/*
 * Supplies BonusCardTermsUseCase instances backed by a ContentRepository rather than a
 * ProfileRepository. get() resolves one repository from repositoryProvider and passes it to
 * newInstance, which calls the use case constructor.
 */
package ru.talneno.as.domain.usecases.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.ContentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusCardTermsUseCase_Factory implements Factory<BonusCardTermsUseCase> {
  public final Provider<ContentRepository> repositoryProvider;

  public BonusCardTermsUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BonusCardTermsUseCase get() {
    // Each call builds a new use case around whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static BonusCardTermsUseCase_Factory create(
      Provider<ContentRepository> repositoryProvider) {
    return new BonusCardTermsUseCase_Factory(repositoryProvider);
  }

  public static BonusCardTermsUseCase newInstance(ContentRepository repository) {
    return new BonusCardTermsUseCase(repository);
  }
}
