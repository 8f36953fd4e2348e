/*
 * Supplies ThemeConfigurator objects to Dagger through the Factory interface. create wraps a
 * PreferencesRepository provider, and each get call resolves that provider and passes the result
 * to newInstance, which calls the constructor. No instance is cached here, so repeated get calls
 * build separate configurators.
 */
package ru.talneno.as.domain.usecases.theme;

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
    "rawtypes"
})
public final class ThemeConfigurator_Factory implements Factory<ThemeConfigurator> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ThemeConfigurator_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ThemeConfigurator get() {
    // The repository is fetched at call time, not at construction, so the provider must be able to
    // supply it by the first get.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static ThemeConfigurator_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ThemeConfigurator_Factory(preferencesRepositoryProvider);
  }

  public static ThemeConfigurator newInstance(PreferencesRepository preferencesRepository) {
    return new ThemeConfigurator(preferencesRepository);
  }
}
