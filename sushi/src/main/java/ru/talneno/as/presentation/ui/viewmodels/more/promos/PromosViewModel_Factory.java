/*
 * Builds PromosViewModel instances for Dagger. The constructor, or create, keeps a provider of
 * GetPromosUseCase. Each get call takes a use case from that provider and passes it to
 * newInstance, which calls the view-model constructor.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.promos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.more.promos.GetPromosUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromosViewModel_Factory implements Factory<PromosViewModel> {
  public final Provider<GetPromosUseCase> getPromosUseCaseProvider;

  public PromosViewModel_Factory(Provider<GetPromosUseCase> getPromosUseCaseProvider) {
    this.getPromosUseCaseProvider = getPromosUseCaseProvider;
  }

  @Override
  public PromosViewModel get() {
    // Asks the provider on every call, so the provider's scope decides whether view models share
    // one use case.
    return newInstance(getPromosUseCaseProvider.get());
  }

  public static PromosViewModel_Factory create(
      Provider<GetPromosUseCase> getPromosUseCaseProvider) {
    return new PromosViewModel_Factory(getPromosUseCaseProvider);
  }

  // Static path that uses no provider, for callers that already hold a GetPromosUseCase.
  public static PromosViewModel newInstance(GetPromosUseCase getPromosUseCase) {
    return new PromosViewModel(getPromosUseCase);
  }
}
