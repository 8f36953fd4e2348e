/*
 * Builds RemoveProfileUseCase objects from a stored ProfileRepository provider. Nothing is
 * resolved at construction; each get() asks the provider for a repository and passes it to
 * newInstance. Every call therefore returns a distinct use case, while the repository may or may
 * not be shared, depending on the provider.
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
public final class RemoveProfileUseCase_Factory implements Factory<RemoveProfileUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  // No null check is made: a null provider is accepted here and fails with a NullPointerException
  // only when get() runs.
  public RemoveProfileUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public RemoveProfileUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static RemoveProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new RemoveProfileUseCase_Factory(profileRepositoryProvider);
  }

  public static RemoveProfileUseCase newInstance(ProfileRepository profileRepository) {
    return new RemoveProfileUseCase(profileRepository);
  }
}
