/*
 * Builds LegalDocumentViewModel instances for Dagger from two use-case providers. create() wraps
 * the providers in a factory. Each get() then asks both providers for a use case and passes them
 * to newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready use cases, bypassing the providers.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.legalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.more.legalinfo.GetLicenseAgreementUseCase;
import ru.talneno.as.domain.usecases.more.legalinfo.GetPublicOfferUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegalDocumentViewModel_Factory implements Factory<LegalDocumentViewModel> {
  // Kept as a provider rather than a resolved use case, so the lookup is repeated on every get()
  // call instead of once at construction.
  public final Provider<GetPublicOfferUseCase> getPublicOfferUseCaseProvider;

  public final Provider<GetLicenseAgreementUseCase> getLicenseAgreementUseCaseProvider;

  public LegalDocumentViewModel_Factory(
      final Provider<GetPublicOfferUseCase> getPublicOfferUseCaseProvider,
      final Provider<GetLicenseAgreementUseCase> getLicenseAgreementUseCaseProvider) {
    this.getPublicOfferUseCaseProvider = getPublicOfferUseCaseProvider;
    this.getLicenseAgreementUseCaseProvider = getLicenseAgreementUseCaseProvider;
  }

  @Override
  public LegalDocumentViewModel get() {
    // Java evaluates arguments left to right, so the public-offer provider is asked first. If it
    // throws, the license provider is never called and no view model is built.
    return newInstance(getPublicOfferUseCaseProvider.get(), getLicenseAgreementUseCaseProvider.get());
  }

  public static LegalDocumentViewModel_Factory create(
      final Provider<GetPublicOfferUseCase> getPublicOfferUseCaseProvider,
      final Provider<GetLicenseAgreementUseCase> getLicenseAgreementUseCaseProvider) {
    return new LegalDocumentViewModel_Factory(getPublicOfferUseCaseProvider, getLicenseAgreementUseCaseProvider);
  }

  public static LegalDocumentViewModel newInstance(
      final GetPublicOfferUseCase getPublicOfferUseCase,
      final GetLicenseAgreementUseCase getLicenseAgreementUseCase) {
    return new LegalDocumentViewModel(getPublicOfferUseCase, getLicenseAgreementUseCase);
  }
}
