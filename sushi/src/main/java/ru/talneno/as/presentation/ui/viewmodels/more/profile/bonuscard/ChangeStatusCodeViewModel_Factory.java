/*
 * Builds ChangeStatusCodeViewModel from two providers, one for CodeConfirmInteractor and one for
 * ChangeCardStatusUseCase. create() stores both. Each get() fetches one value from each provider
 * and passes them to newInstance in the constructor's order, interactor first.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.interactors.profile.CodeConfirmInteractor;
import ru.talneno.as.domain.usecases.profile.ChangeCardStatusUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeStatusCodeViewModel_Factory implements Factory<ChangeStatusCodeViewModel> {
  public final Provider<CodeConfirmInteractor> codeConfirmInteractorProvider;

  public final Provider<ChangeCardStatusUseCase> changeCardStatusUseCaseProvider;

  public ChangeStatusCodeViewModel_Factory(
      Provider<CodeConfirmInteractor> codeConfirmInteractorProvider,
      Provider<ChangeCardStatusUseCase> changeCardStatusUseCaseProvider) {
    this.codeConfirmInteractorProvider = codeConfirmInteractorProvider;
    this.changeCardStatusUseCaseProvider = changeCardStatusUseCaseProvider;
  }

  @Override
  public ChangeStatusCodeViewModel get() {
    // The two providers are read left to right, interactor then use case, and both are called on
    // each get(). Any exception from either provider propagates out of get() before a ViewModel is
    // built.
    return newInstance(codeConfirmInteractorProvider.get(), changeCardStatusUseCaseProvider.get());
  }

  public static ChangeStatusCodeViewModel_Factory create(
      Provider<CodeConfirmInteractor> codeConfirmInteractorProvider,
      Provider<ChangeCardStatusUseCase> changeCardStatusUseCaseProvider) {
    return new ChangeStatusCodeViewModel_Factory(codeConfirmInteractorProvider, changeCardStatusUseCaseProvider);
  }

  // Argument order must match the ChangeStatusCodeViewModel constructor, interactor first and use
  // case second. The two types differ, so a swap would not compile.
  public static ChangeStatusCodeViewModel newInstance(CodeConfirmInteractor codeConfirmInteractor,
      ChangeCardStatusUseCase changeCardStatusUseCase) {
    return new ChangeStatusCodeViewModel(codeConfirmInteractor, changeCardStatusUseCase);
  }
}
