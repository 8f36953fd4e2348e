/*
 * Supplies GetUserInfoUseCase instances from a profile repository provider. The provider is
 * resolved on each get(), and its result is passed to newInstance to build the use case.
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
public final class GetUserInfoUseCase_Factory implements Factory<GetUserInfoUseCase> {
  // Final and set once in the constructor, so the factory always draws from the same provider.
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public GetUserInfoUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // Nothing is cached, so every call resolves the repository again and builds a fresh use case.
    return newInstance(profileRepositoryProvider.get());
  }

  public static GetUserInfoUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetUserInfoUseCase_Factory(profileRepositoryProvider);
  }

  public static GetUserInfoUseCase newInstance(ProfileRepository profileRepository) {
    return new GetUserInfoUseCase(profileRepository);
  }
}
