/*
 * Builds CitiesViewModel objects for Dagger from four Providers: GetCitiesUseCase,
 * SaveSelectedCityUseCase, GetSelectedCityUseCase and ReportMetricsUseCase. The constructor, or
 * the static create, only stores the Providers. Each get() call resolves all four and passes them
 * to newInstance, which calls the CitiesViewModel constructor. Arguments keep the same order from
 * the fields through to the ViewModel constructor.
 */
package ru.talneno.as.presentation.ui.viewmodels.cities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.cities.GetCitiesUseCase;
import ru.talneno.as.domain.usecases.cities.GetSelectedCityUseCase;
import ru.talneno.as.domain.usecases.cities.SaveSelectedCityUseCase;
import ru.talneno.as.domain.usecases.common.ReportMetricsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitiesViewModel_Factory implements Factory<CitiesViewModel> {
  public final Provider<GetCitiesUseCase> getCitiesUseCaseProvider;

  public final Provider<SaveSelectedCityUseCase> saveSelectedCityUseCaseProvider;

  public final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  public final Provider<ReportMetricsUseCase> reportMetricsUseCaseProvider;

  public CitiesViewModel_Factory(Provider<GetCitiesUseCase> getCitiesUseCaseProvider,
      Provider<SaveSelectedCityUseCase> saveSelectedCityUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<ReportMetricsUseCase> reportMetricsUseCaseProvider) {
    this.getCitiesUseCaseProvider = getCitiesUseCaseProvider;
    this.saveSelectedCityUseCaseProvider = saveSelectedCityUseCaseProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.reportMetricsUseCaseProvider = reportMetricsUseCaseProvider;
  }

  @Override
  public CitiesViewModel get() {
    // Each Provider is asked again on every call. Whether two CitiesViewModel objects share a use
    // case therefore depends on how that use case is bound, not on this factory. The Providers are
    // resolved left to right, in the order the constructor takes them.
    return newInstance(getCitiesUseCaseProvider.get(), saveSelectedCityUseCaseProvider.get(), getSelectedCityUseCaseProvider.get(), reportMetricsUseCaseProvider.get());
  }

  // Nothing is resolved here. A Provider that fails only shows its failure later, when get() runs.
  public static CitiesViewModel_Factory create(
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider,
      Provider<SaveSelectedCityUseCase> saveSelectedCityUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<ReportMetricsUseCase> reportMetricsUseCaseProvider) {
    return new CitiesViewModel_Factory(getCitiesUseCaseProvider, saveSelectedCityUseCaseProvider, getSelectedCityUseCaseProvider, reportMetricsUseCaseProvider);
  }

  // Lets a caller that already holds the four use cases skip the Providers. get() also ends here,
  // so construction happens in one place.
  public static CitiesViewModel newInstance(GetCitiesUseCase getCitiesUseCase,
      SaveSelectedCityUseCase saveSelectedCityUseCase,
      GetSelectedCityUseCase getSelectedCityUseCase, ReportMetricsUseCase reportMetricsUseCase) {
    return new CitiesViewModel(getCitiesUseCase, saveSelectedCityUseCase, getSelectedCityUseCase, reportMetricsUseCase);
  }
}
