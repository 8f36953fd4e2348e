/*
 * Supplies AddFamilyMemberUseCase instances. The stored profile repository provider is queried
 * each time get() runs, and the result goes through newInstance into the use case constructor.
 */
package ru.talneno.as.domain.usecases.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddFamilyMemberUseCase_Factory implements Factory<AddFamilyMemberUseCase> {
  // Read only inside get(), so the provider is not called when the factory is built with create().
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public AddFamilyMemberUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public AddFamilyMemberUseCase get() {
    // Yields a fresh use case on every call.
    return newInstance(profileRepositoryProvider.get());
  }

  public static AddFamilyMemberUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new AddFamilyMemberUseCase_Factory(profileRepositoryProvider);
  }

  public static AddFamilyMemberUseCase newInstance(ProfileRepository profileRepository) {
    return new AddFamilyMemberUseCase(profileRepository);
  }
}
