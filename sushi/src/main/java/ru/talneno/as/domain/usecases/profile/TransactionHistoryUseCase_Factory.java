/*
 * Builds TransactionHistoryUseCase objects straight from a ProfileApi provider, with no repository
 * in between, unlike the other profile use case factories here. Each get() resolves the API and
 * passes it to newInstance, which always calls the constructor.
 */
package ru.talneno.as.domain.usecases.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.remote.api.ProfileApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionHistoryUseCase_Factory implements Factory<TransactionHistoryUseCase> {
  // Held for the factory's lifetime and queried once per get().
  public final Provider<ProfileApi> apiProvider;

  public TransactionHistoryUseCase_Factory(Provider<ProfileApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransactionHistoryUseCase get() {
    return newInstance(apiProvider.get());
  }

  // Same as calling the constructor; it offers a static entry point alongside newInstance.
  public static TransactionHistoryUseCase_Factory create(Provider<ProfileApi> apiProvider) {
    return new TransactionHistoryUseCase_Factory(apiProvider);
  }

  public static TransactionHistoryUseCase newInstance(ProfileApi api) {
    return new TransactionHistoryUseCase(api);
  }
}
