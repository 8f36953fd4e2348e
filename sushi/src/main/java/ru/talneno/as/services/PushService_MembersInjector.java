/*
 * Fills the two injected fields of a PushService. The constructor, or create, stores one provider
 * per field. injectMembers asks each provider for a value and passes it to the matching static
 * setter, which assigns the field directly. The setters can also be called alone with values
 * already in hand.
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
public final class PushService_MembersInjector implements MembersInjector<PushService> {
  public final Provider<RegisterFCMTokenUseCase> registerFCMTokenUseCaseProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PushService_MembersInjector(
      Provider<RegisterFCMTokenUseCase> registerFCMTokenUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.registerFCMTokenUseCaseProvider = registerFCMTokenUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<PushService> create(
      Provider<RegisterFCMTokenUseCase> registerFCMTokenUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PushService_MembersInjector(registerFCMTokenUseCaseProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(PushService instance) {
    // The token use case is set before the repository. Values are fetched only now, so if the
    // first provider throws, preferencesRepository stays unset.
    injectRegisterFCMTokenUseCase(instance, registerFCMTokenUseCaseProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  // Assigns the field directly, so PushService.registerFCMTokenUseCase must be reachable from this
  // package. The annotation names the field this setter writes.
  @InjectedFieldSignature("ru.talneno.as.services.PushService.registerFCMTokenUseCase")
  public static void injectRegisterFCMTokenUseCase(PushService instance,
      RegisterFCMTokenUseCase registerFCMTokenUseCase) {
    instance.registerFCMTokenUseCase = registerFCMTokenUseCase;
  }

  // Direct assignment, so PushService.preferencesRepository must not be private.
  @InjectedFieldSignature("ru.talneno.as.services.PushService.preferencesRepository")
  public static void injectPreferencesRepository(PushService instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
