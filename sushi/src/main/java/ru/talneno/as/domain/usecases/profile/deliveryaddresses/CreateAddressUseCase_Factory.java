/*
 * Builds CreateAddressUseCase objects for delivery addresses from a ProfileRepository provider,
 * the same dependency the profile use case factories take. get() resolves that provider at call
 * time and passes the repository to newInstance, which creates a new use case on each call.
 */
package ru.talneno.as.domain.usecases.profile.deliveryaddresses;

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
public final class CreateAddressUseCase_Factory implements Factory<CreateAddressUseCase> {
  // Public and final: set once in the constructor, readable afterward but never replaced.
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public CreateAddressUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public CreateAddressUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static CreateAddressUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new CreateAddressUseCase_Factory(profileRepositoryProvider);
  }

  // Static, so callers that already hold a repository can build the use case without a factory.
  public static CreateAddressUseCase newInstance(ProfileRepository profileRepository) {
    return new CreateAddressUseCase(profileRepository);
  }
}
