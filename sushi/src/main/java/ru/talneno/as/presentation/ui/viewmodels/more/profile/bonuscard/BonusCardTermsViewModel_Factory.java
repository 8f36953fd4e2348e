/*
 * Creates BonusCardTermsViewModel objects from a Provider of BonusCardTermsUseCase. The factory
 * keeps the provider, and on every get() it takes a use case from it and hands it to newInstance,
 * which calls the ViewModel constructor. newInstance can also be called directly with a use case
 * already in hand.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.BonusCardTermsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusCardTermsViewModel_Factory implements Factory<BonusCardTermsViewModel> {
  // Read only inside get(); the constructor just stores it.
  public final Provider<BonusCardTermsUseCase> termsUseCaseProvider;

  public BonusCardTermsViewModel_Factory(Provider<BonusCardTermsUseCase> termsUseCaseProvider) {
    this.termsUseCaseProvider = termsUseCaseProvider;
  }

  @Override
  public BonusCardTermsViewModel get() {
    return newInstance(termsUseCaseProvider.get());
  }

  public static BonusCardTermsViewModel_Factory create(
      Provider<BonusCardTermsUseCase> termsUseCaseProvider) {
    return new BonusCardTermsViewModel_Factory(termsUseCaseProvider);
  }

  public static BonusCardTermsViewModel newInstance(BonusCardTermsUseCase termsUseCase) {
    return new BonusCardTermsViewModel(termsUseCase);
  }
}
