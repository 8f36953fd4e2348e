/*
 * Builds CodeInputViewModel instances for Dagger from six providers: a code-confirm interactor,
 * profile removal, menu-data update, login-or-register, user info and metrics reporting. create()
 * stores the providers in a factory. Each get() resolves all six and passes them positionally to
 * newInstance, which calls the view model constructor. No instance is cached, so each get()
 * returns a new view model.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.interactors.profile.CodeConfirmInteractor;
import ru.talneno.as.domain.interactors.profile.UpdateMenuDataInteractor;
import ru.talneno.as.domain.usecases.common.ReportMetricsUseCase;
import ru.talneno.as.domain.usecases.profile.GetUserInfoUseCase;
import ru.talneno.as.domain.usecases.profile.LoginOrRegisterUseCase;
import ru.talneno.as.domain.usecases.profile.RemoveProfileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CodeInputViewModel_Factory implements Factory<CodeInputViewModel> {
  public final Provider<CodeConfirmInteractor> codeConfirmInteractorProvider;

  public final Provider<RemoveProfileUseCase> removeProfileUseCaseProvider;

  public final Provider<UpdateMenuDataInteractor> updateMenuDataInteractorProvider;

  // The field and constructor parameter are named loginOrRegistrationProvider, while newInstance
  // calls the same value loginOrRegistrationUseCase. Only its position, fourth, ties them
  // together.
  public final Provider<LoginOrRegisterUseCase> loginOrRegistrationProvider;

  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public final Provider<ReportMetricsUseCase> reportMetricsUseCaseProvider;

  // Only stores the providers; none is called until get(), so building the factory never triggers
  // construction of any dependency.
  public CodeInputViewModel_Factory(
      final Provider<CodeConfirmInteractor> codeConfirmInteractorProvider,
      final Provider<RemoveProfileUseCase> removeProfileUseCaseProvider,
      final Provider<UpdateMenuDataInteractor> updateMenuDataInteractorProvider,
      final Provider<LoginOrRegisterUseCase> loginOrRegistrationProvider,
      final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      final Provider<ReportMetricsUseCase> reportMetricsUseCaseProvider) {
    this.codeConfirmInteractorProvider = codeConfirmInteractorProvider;
    this.removeProfileUseCaseProvider = removeProfileUseCaseProvider;
    this.updateMenuDataInteractorProvider = updateMenuDataInteractorProvider;
    this.loginOrRegistrationProvider = loginOrRegistrationProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.reportMetricsUseCaseProvider = reportMetricsUseCaseProvider;
  }

  @Override
  public CodeInputViewModel get() {
    // Providers are called left to right in the order code confirm, remove profile, update menu,
    // login or register, user info, metrics. If one throws, the ones after it are not called and
    // no view model is created.
    return newInstance(codeConfirmInteractorProvider.get(), removeProfileUseCaseProvider.get(), updateMenuDataInteractorProvider.get(), loginOrRegistrationProvider.get(), getUserInfoUseCaseProvider.get(), reportMetricsUseCaseProvider.get());
  }

  // Static entry point with the same six providers in the same order as the constructor.
  public static CodeInputViewModel_Factory create(
      final Provider<CodeConfirmInteractor> codeConfirmInteractorProvider,
      final Provider<RemoveProfileUseCase> removeProfileUseCaseProvider,
      final Provider<UpdateMenuDataInteractor> updateMenuDataInteractorProvider,
      final Provider<LoginOrRegisterUseCase> loginOrRegistrationProvider,
      final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      final Provider<ReportMetricsUseCase> reportMetricsUseCaseProvider) {
    return new CodeInputViewModel_Factory(codeConfirmInteractorProvider, removeProfileUseCaseProvider, updateMenuDataInteractorProvider, loginOrRegistrationProvider, getUserInfoUseCaseProvider, reportMetricsUseCaseProvider);
  }

  // Parameter order must match the CodeInputViewModel constructor. The six types are all
  // different, so a reordered argument fails to compile instead of passing the wrong dependency.
  public static CodeInputViewModel newInstance(final CodeConfirmInteractor codeConfirmInteractor,
      final RemoveProfileUseCase removeProfileUseCase,
      final UpdateMenuDataInteractor updateMenuDataInteractor,
      final LoginOrRegisterUseCase loginOrRegistrationUseCase,
      final GetUserInfoUseCase getUserInfoUseCase,
      final ReportMetricsUseCase reportMetricsUseCase) {
    return new CodeInputViewModel(codeConfirmInteractor, removeProfileUseCase, updateMenuDataInteractor, loginOrRegistrationUseCase, getUserInfoUseCase, reportMetricsUseCase);
  }
}
