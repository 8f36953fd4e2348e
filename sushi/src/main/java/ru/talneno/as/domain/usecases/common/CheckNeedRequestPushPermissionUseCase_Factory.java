/*
 * Supplies CheckNeedRequestPushPermissionUseCase instances to Dagger. Each get call reads one
 * PreferencesRepository from the stored provider and builds a fresh use case through newInstance,
 * with create as the static way to obtain the factory.
 */
package ru.talneno.as.domain.usecases.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckNeedRequestPushPermissionUseCase_Factory implements Factory<CheckNeedRequestPushPermissionUseCase> {
  // The factory's only dependency, resolved again on every get call instead of being cached.
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CheckNeedRequestPushPermissionUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public CheckNeedRequestPushPermissionUseCase get() {
    // Returns a new object each time; nothing is memoized here, so any sharing must come from the
    // provider's own binding.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static CheckNeedRequestPushPermissionUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CheckNeedRequestPushPermissionUseCase_Factory(preferencesRepositoryProvider);
  }

  // Usable without Dagger when a PreferencesRepository is already at hand.
  public static CheckNeedRequestPushPermissionUseCase newInstance(
      PreferencesRepository preferencesRepository) {
    return new CheckNeedRequestPushPermissionUseCase(preferencesRepository);
  }
}
