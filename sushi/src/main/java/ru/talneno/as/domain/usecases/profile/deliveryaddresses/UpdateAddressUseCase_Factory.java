/*
 * Builds UpdateAddressUseCase objects from a ProfileRepository provider, in the same way as the
 * create and delete address factories. get() resolves the provider once per call and passes the
 * result to newInstance, which calls the constructor, so each get() returns a new use case.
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
public final class UpdateAddressUseCase_Factory implements Factory<UpdateAddressUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public UpdateAddressUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    // The repository is taken from the provider at this moment, so any exception raised while
    // obtaining it propagates out of get().
    return newInstance(profileRepositoryProvider.get());
  }

  public static UpdateAddressUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateAddressUseCase_Factory(profileRepositoryProvider);
  }

  // Static and provider-free, usable when a repository is already available.
  public static UpdateAddressUseCase newInstance(ProfileRepository profileRepository) {
    return new UpdateAddressUseCase(profileRepository);
  }
}
