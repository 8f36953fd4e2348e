/*
 * Builds MoreViewModel instances for Dagger from three stored Providers. The constructor stores
 * the providers for social links, the auth check and the FCM info JSON. Each get() asks every
 * provider for a value and hands the three results to newInstance, which calls the MoreViewModel
 * constructor. create() is the static way to wire up the providers. newInstance lets a caller that
 * already holds the three use cases skip the providers.
 */
package ru.talneno.as.presentation.ui.viewmodels.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.common.GetSocialLinksUseCase;
import ru.talneno.as.domain.usecases.profile.CheckAuthUseCase;
import ru.talneno.as.domain.usecases.profile.GetFCMInfoJsonUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  // Kept unresolved until get() runs, so the use case is only obtained when a view model is
  // actually built.
  public final Provider<GetSocialLinksUseCase> getSocialLinksUseCaseProvider;

  public final Provider<CheckAuthUseCase> authUseCaseProvider;

  public final Provider<GetFCMInfoJsonUseCase> getFCMInfoJsonUseCaseProvider;

  public MoreViewModel_Factory(Provider<GetSocialLinksUseCase> getSocialLinksUseCaseProvider,
      Provider<CheckAuthUseCase> authUseCaseProvider,
      Provider<GetFCMInfoJsonUseCase> getFCMInfoJsonUseCaseProvider) {
    this.getSocialLinksUseCaseProvider = getSocialLinksUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.getFCMInfoJsonUseCaseProvider = getFCMInfoJsonUseCaseProvider;
  }

  @Override
  public MoreViewModel get() {
    // Providers are asked in constructor-argument order: social links, then the auth check, then
    // FCM info. Each call builds a new MoreViewModel.
    return newInstance(getSocialLinksUseCaseProvider.get(), authUseCaseProvider.get(), getFCMInfoJsonUseCaseProvider.get());
  }

  // Only wraps the providers and calls none of them, so building the factory resolves no use case.
  public static MoreViewModel_Factory create(
      Provider<GetSocialLinksUseCase> getSocialLinksUseCaseProvider,
      Provider<CheckAuthUseCase> authUseCaseProvider,
      Provider<GetFCMInfoJsonUseCase> getFCMInfoJsonUseCaseProvider) {
    return new MoreViewModel_Factory(getSocialLinksUseCaseProvider, authUseCaseProvider, getFCMInfoJsonUseCaseProvider);
  }

  // Arguments pass straight through to the constructor, so their order must match MoreViewModel's
  // parameter order.
  public static MoreViewModel newInstance(GetSocialLinksUseCase getSocialLinksUseCase,
      CheckAuthUseCase authUseCase, GetFCMInfoJsonUseCase getFCMInfoJsonUseCase) {
    return new MoreViewModel(getSocialLinksUseCase, authUseCase, getFCMInfoJsonUseCase);
  }
}
