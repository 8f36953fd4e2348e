/*
 * Supplies ClearLocalProfileDataUseCase instances that need three repositories at once:
 * preferences, profile and products. The factory keeps one provider for each. get() resolves all
 * three before newInstance passes them, in that order, to the use case constructor. So each get()
 * makes three provider lookups and yields a new use case.
 */
package ru.talneno.as.domain.usecases.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.PreferencesRepository;
import ru.talneno.as.data.repository.ProductsRepository;
import ru.talneno.as.data.repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearLocalProfileDataUseCase_Factory implements Factory<ClearLocalProfileDataUseCase> {
  // The three provider fields follow the order of the constructor parameters. Because their types
  // differ, a swapped argument fails to compile rather than silently mixing up repositories.
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<ProductsRepository> productsRepositoryProvider;

  public ClearLocalProfileDataUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public ClearLocalProfileDataUseCase get() {
    // Java evaluates arguments left to right, so the providers are called in order: preferences,
    // then profile, then products. If any provider throws, no use case is built and the exception
    // reaches the caller.
    return newInstance(preferencesRepositoryProvider.get(), profileRepositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static ClearLocalProfileDataUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new ClearLocalProfileDataUseCase_Factory(preferencesRepositoryProvider, profileRepositoryProvider, productsRepositoryProvider);
  }

  public static ClearLocalProfileDataUseCase newInstance(
      PreferencesRepository preferencesRepository, ProfileRepository profileRepository,
      ProductsRepository productsRepository) {
    return new ClearLocalProfileDataUseCase(preferencesRepository, profileRepository, productsRepository);
  }
}
