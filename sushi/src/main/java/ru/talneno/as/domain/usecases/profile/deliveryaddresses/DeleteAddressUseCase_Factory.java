/*
 * Builds DeleteAddressUseCase objects from a ProfileRepository provider. create() or the
 * constructor stores the provider, and it stays untouched until get(). get() fetches one
 * repository and passes it to newInstance, so each call returns a separate use case instance.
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
public final class DeleteAddressUseCase_Factory implements Factory<DeleteAddressUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  // Stores the provider as given; a null here only fails later, with a NullPointerException on the
  // first get().
  public DeleteAddressUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  // Equivalent to the constructor, with the same argument.
  public static DeleteAddressUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new DeleteAddressUseCase_Factory(profileRepositoryProvider);
  }

  public static DeleteAddressUseCase newInstance(ProfileRepository profileRepository) {
    return new DeleteAddressUseCase(profileRepository);
  }
}
