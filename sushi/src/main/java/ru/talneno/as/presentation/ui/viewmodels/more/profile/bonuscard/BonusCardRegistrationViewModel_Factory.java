/*
 * Builds BonusCardRegistrationViewModel instances from a Provider of AddBonusCardUseCase. create()
 * only stores the provider. Each get() then fetches a use case from it and passes it through
 * newInstance to the constructor, so the dependency is resolved per request rather than when the
 * factory is built.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.AddBonusCardUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusCardRegistrationViewModel_Factory implements Factory<BonusCardRegistrationViewModel> {
  public final Provider<AddBonusCardUseCase> addBonusCardUseCaseProvider;

  public BonusCardRegistrationViewModel_Factory(
      Provider<AddBonusCardUseCase> addBonusCardUseCaseProvider) {
    this.addBonusCardUseCaseProvider = addBonusCardUseCaseProvider;
  }

  @Override
  public BonusCardRegistrationViewModel get() {
    return newInstance(addBonusCardUseCaseProvider.get());
  }

  public static BonusCardRegistrationViewModel_Factory create(
      Provider<AddBonusCardUseCase> addBonusCardUseCaseProvider) {
    return new BonusCardRegistrationViewModel_Factory(addBonusCardUseCaseProvider);
  }

  // Lets callers that already hold an AddBonusCardUseCase build the ViewModel without any
  // provider; get() also ends here after fetching the use case.
  public static BonusCardRegistrationViewModel newInstance(
      AddBonusCardUseCase addBonusCardUseCase) {
    return new BonusCardRegistrationViewModel(addBonusCardUseCase);
  }
}
