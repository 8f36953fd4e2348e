/*
 * Builds MainViewModel for Dagger from six Providers: CheckSelectedCityUseCase,
 * CheckNeedToLogoutUseCase, PingHostsUseCase, RegisterLocaleFCMTokenInteractor,
 * CheckNeedRequestPushPermissionUseCase and ReportMetricsUseCase. The constructor, or create, only
 * stores them. Each get() resolves all six, in field order, and hands them through newInstance to
 * the MainViewModel constructor. The same order runs through the constructor, create, newInstance
 * and the MainViewModel constructor, so adding a dependency means changing all four together.
 */
package ru.talneno.as.presentation.ui.viewmodels.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.cities.CheckSelectedCityUseCase;
import ru.talneno.as.domain.usecases.common.CheckNeedRequestPushPermissionUseCase;
import ru.talneno.as.domain.usecases.common.CheckNeedToLogoutUseCase;
import ru.talneno.as.domain.usecases.common.PingHostsUseCase;
import ru.talneno.as.domain.usecases.common.ReportMetricsUseCase;
import ru.talneno.as.domain.usecases.profile.RegisterLocaleFCMTokenInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // The type here is Provider<CheckSelectedCityUseCase>. It supplies the first MainViewModel
  // argument, so trace it by this type rather than by the field name.
  public final Provider<CheckSelectedCityUseCase> getSelectedCityUseCaseProvider;

  public final Provider<CheckNeedToLogoutUseCase> checkNeedToLogoutUseCaseProvider;

  public final Provider<PingHostsUseCase> pingHostsUseCaseProvider;

  // Supplies the RegisterLocaleFCMTokenInteractor from the profile use-case package, passed fourth
  // to MainViewModel.
  public final Provider<RegisterLocaleFCMTokenInteractor> registerLocaleFCMTokenInteractorProvider;

  public final Provider<CheckNeedRequestPushPermissionUseCase> checkNeedRequestPushPermissionUseCaseProvider;

  public final Provider<ReportMetricsUseCase> reportMetricsUseCaseProvider;

  public MainViewModel_Factory(
      Provider<CheckSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<CheckNeedToLogoutUseCase> checkNeedToLogoutUseCaseProvider,
      Provider<PingHostsUseCase> pingHostsUseCaseProvider,
      Provider<RegisterLocaleFCMTokenInteractor> registerLocaleFCMTokenInteractorProvider,
      Provider<CheckNeedRequestPushPermissionUseCase> checkNeedRequestPushPermissionUseCaseProvider,
      Provider<ReportMetricsUseCase> reportMetricsUseCaseProvider) {
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.checkNeedToLogoutUseCaseProvider = checkNeedToLogoutUseCaseProvider;
    this.pingHostsUseCaseProvider = pingHostsUseCaseProvider;
    this.registerLocaleFCMTokenInteractorProvider = registerLocaleFCMTokenInteractorProvider;
    this.checkNeedRequestPushPermissionUseCaseProvider = checkNeedRequestPushPermissionUseCaseProvider;
    this.reportMetricsUseCaseProvider = reportMetricsUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Every Provider is resolved anew on each call, left to right. If one throws, the Providers
    // after it are never asked and no ViewModel is built.
    return newInstance(getSelectedCityUseCaseProvider.get(), checkNeedToLogoutUseCaseProvider.get(), pingHostsUseCaseProvider.get(), registerLocaleFCMTokenInteractorProvider.get(), checkNeedRequestPushPermissionUseCaseProvider.get(), reportMetricsUseCaseProvider.get());
  }

  // Only wraps the six Providers in a new factory. No dependency is resolved until get() runs.
  public static MainViewModel_Factory create(
      Provider<CheckSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<CheckNeedToLogoutUseCase> checkNeedToLogoutUseCaseProvider,
      Provider<PingHostsUseCase> pingHostsUseCaseProvider,
      Provider<RegisterLocaleFCMTokenInteractor> registerLocaleFCMTokenInteractorProvider,
      Provider<CheckNeedRequestPushPermissionUseCase> checkNeedRequestPushPermissionUseCaseProvider,
      Provider<ReportMetricsUseCase> reportMetricsUseCaseProvider) {
    return new MainViewModel_Factory(getSelectedCityUseCaseProvider, checkNeedToLogoutUseCaseProvider, pingHostsUseCaseProvider, registerLocaleFCMTokenInteractorProvider, checkNeedRequestPushPermissionUseCaseProvider, reportMetricsUseCaseProvider);
  }

  // Lets code that already holds all six dependencies build MainViewModel without Providers. get()
  // also ends here, so the argument order is fixed at this one place.
  public static MainViewModel newInstance(CheckSelectedCityUseCase getSelectedCityUseCase,
      CheckNeedToLogoutUseCase checkNeedToLogoutUseCase, PingHostsUseCase pingHostsUseCase,
      RegisterLocaleFCMTokenInteractor registerLocaleFCMTokenInteractor,
      CheckNeedRequestPushPermissionUseCase checkNeedRequestPushPermissionUseCase,
      ReportMetricsUseCase reportMetricsUseCase) {
    return new MainViewModel(getSelectedCityUseCase, checkNeedToLogoutUseCase, pingHostsUseCase, registerLocaleFCMTokenInteractor, checkNeedRequestPushPermissionUseCase, reportMetricsUseCase);
  }
}
