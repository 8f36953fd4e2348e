/*
 * Builds BonusCardViewModel from a Provider of GetUserInfoUseCase. get() pulls a use case from the
 * provider at call time and passes it to newInstance, which invokes the constructor. create() only
 * wraps the provider in a new factory.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.GetUserInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusCardViewModel_Factory implements Factory<BonusCardViewModel> {
  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public BonusCardViewModel_Factory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public BonusCardViewModel get() {
    return newInstance(getUserInfoUseCaseProvider.get());
  }

  public static BonusCardViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new BonusCardViewModel_Factory(getUserInfoUseCaseProvider);
  }

  // Static, so it can build the ViewModel without a factory or provider when a GetUserInfoUseCase
  // is already available.
  public static BonusCardViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase) {
    return new BonusCardViewModel(getUserInfoUseCase);
  }
}
