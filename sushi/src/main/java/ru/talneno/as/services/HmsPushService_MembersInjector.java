/*
 * Fills the two injected fields of an HmsPushService. The constructor, or create, keeps one
 * provider per field. injectMembers asks each provider for a value and hands it to the matching
 * static setter, which writes the field directly. The setters can also be called on their own with
 * values already in hand.
 */
package ru.talneno.as.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.PreferencesRepository;
import ru.talneno.as.domain.usecases.profile.RegisterFCMTokenUseCase;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HmsPushService_MembersInjector implements MembersInjector<HmsPushService> {
  // Uses the same RegisterFCMTokenUseCase type that PushService receives; only the field name
  // differs.
  public final Provider<RegisterFCMTokenUseCase> registerHMSTokenUseCaseProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public HmsPushService_MembersInjector(
      Provider<RegisterFCMTokenUseCase> registerHMSTokenUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.registerHMSTokenUseCaseProvider = registerHMSTokenUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<HmsPushService> create(
      Provider<RegisterFCMTokenUseCase> registerHMSTokenUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new HmsPushService_MembersInjector(registerHMSTokenUseCaseProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(HmsPushService instance) {
    // The token use case is set before the repository. Values are fetched at injection time, so if
    // the first provider throws, preferencesRepository is left unset.
    injectRegisterHMSTokenUseCase(instance, registerHMSTokenUseCaseProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  // Assigns the field directly, so HmsPushService.registerHMSTokenUseCase must be accessible from
  // this package. The annotation records which field this setter writes.
  @InjectedFieldSignature("ru.talneno.as.services.HmsPushService.registerHMSTokenUseCase")
  public static void injectRegisterHMSTokenUseCase(HmsPushService instance,
      RegisterFCMTokenUseCase registerHMSTokenUseCase) {
    instance.registerHMSTokenUseCase = registerHMSTokenUseCase;
  }

  // Direct assignment, so HmsPushService.preferencesRepository must not be private.
  @InjectedFieldSignature("ru.talneno.as.services.HmsPushService.preferencesRepository")
  public static void injectPreferencesRepository(HmsPushService instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
