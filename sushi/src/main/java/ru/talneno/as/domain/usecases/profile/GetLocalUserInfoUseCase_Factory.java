/*
 * Supplies GetLocalUserInfoUseCase instances built on the profile repository. The factory stores
 * the provider given to create() or the constructor, and get() resolves it before calling
 * newInstance.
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
public final class GetLocalUserInfoUseCase_Factory implements Factory<GetLocalUserInfoUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public GetLocalUserInfoUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetLocalUserInfoUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static GetLocalUserInfoUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetLocalUserInfoUseCase_Factory(profileRepositoryProvider);
  }

  // Builds the use case straight from a repository the caller already holds, skipping the
  // provider.
  public static GetLocalUserInfoUseCase newInstance(ProfileRepository profileRepository) {
    return new GetLocalUserInfoUseCase(profileRepository);
  }
}
