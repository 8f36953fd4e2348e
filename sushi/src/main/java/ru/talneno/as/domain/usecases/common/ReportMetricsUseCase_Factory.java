/*
 * Produces ReportMetricsUseCase objects for Dagger from a PreferencesRepository provider and a
 * ProfileRepository provider. create wraps both providers once. Each get call resolves preferences
 * first, then profile, and builds a new use case through newInstance.
 */
package ru.talneno.as.domain.usecases.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.PreferencesRepository;
import ru.talneno.as.data.repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportMetricsUseCase_Factory implements Factory<ReportMetricsUseCase> {
  // Resolved first in get and passed as the first constructor argument.
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // Resolved second; its repository becomes the use case's second argument.
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public ReportMetricsUseCase_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ReportMetricsUseCase get() {
    // No result is kept between calls, so every request yields a separate use case instance.
    return newInstance(preferencesRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static ReportMetricsUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ReportMetricsUseCase_Factory(preferencesRepositoryProvider, profileRepositoryProvider);
  }

  // Holds the only constructor call, so changes to the use case's dependencies must be mirrored
  // here.
  public static ReportMetricsUseCase newInstance(PreferencesRepository preferencesRepository,
      ProfileRepository profileRepository) {
    return new ReportMetricsUseCase(preferencesRepository, profileRepository);
  }
}
