/*
 * Supplies AddBonusCardUseCase instances from a profile repository provider. create() and the
 * constructor only store the provider, and each get() resolves one repository and passes it to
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
public final class AddBonusCardUseCase_Factory implements Factory<AddBonusCardUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public AddBonusCardUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public AddBonusCardUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static AddBonusCardUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new AddBonusCardUseCase_Factory(profileRepositoryProvider);
  }

  // Lets a caller that already holds a ProfileRepository build the use case without a provider,
  // and nothing is cached here.
  public static AddBonusCardUseCase newInstance(ProfileRepository profileRepository) {
    return new AddBonusCardUseCase(profileRepository);
  }
}
