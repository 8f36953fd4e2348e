/*
 * Builds UpdateCustomerIdUseCase objects from a PreferencesRepository provider, its only
 * dependency. get() resolves the provider on each call and passes the result to newInstance, which
 * returns a newly constructed use case. Two calls therefore give two different objects.
 */
package ru.talneno.as.domain.usecases.profile;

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
public final class UpdateCustomerIdUseCase_Factory implements Factory<UpdateCustomerIdUseCase> {
  // RegisterFCMTokenUseCase_Factory and RegisterLocaleFCMTokenInteractor_Factory take the same
  // provider type, so one provider can feed all three.
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public UpdateCustomerIdUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public UpdateCustomerIdUseCase get() {
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static UpdateCustomerIdUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new UpdateCustomerIdUseCase_Factory(preferencesRepositoryProvider);
  }

  // Bypasses providers entirely; the caller supplies the repository directly.
  public static UpdateCustomerIdUseCase newInstance(PreferencesRepository preferencesRepository) {
    return new UpdateCustomerIdUseCase(preferencesRepository);
  }
}
