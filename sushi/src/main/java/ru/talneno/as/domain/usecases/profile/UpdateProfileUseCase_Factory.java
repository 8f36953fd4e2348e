/*
 * Builds UpdateProfileUseCase objects from a ProfileRepository provider. create() or the
 * constructor stores the provider; get() then resolves it and calls newInstance, which constructs
 * the use case. No instance is cached, so each get() allocates a new one.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public UpdateProfileUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    // The repository is passed on exactly as the provider returns it, so a null from the provider
    // reaches the constructor.
    return newInstance(profileRepositoryProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateProfileUseCase_Factory(profileRepositoryProvider);
  }

  public static UpdateProfileUseCase newInstance(ProfileRepository profileRepository) {
    return new UpdateProfileUseCase(profileRepository);
  }
}
