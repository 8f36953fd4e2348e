/*
 * Builds PromoViewModel instances for Dagger. The constructor, or create, stores a provider of
 * GetPromoUseCase. Each get call takes a use case from that provider and passes it to newInstance,
 * which calls the view-model constructor.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.promo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.more.promos.GetPromoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  public final Provider<GetPromoUseCase> getPromoUseCaseProvider;

  public PromoViewModel_Factory(Provider<GetPromoUseCase> getPromoUseCaseProvider) {
    this.getPromoUseCaseProvider = getPromoUseCaseProvider;
  }

  @Override
  public PromoViewModel get() {
    // The provider is asked on every call, so the provider's scope decides whether view models
    // share one use case.
    return newInstance(getPromoUseCaseProvider.get());
  }

  public static PromoViewModel_Factory create(
      Provider<GetPromoUseCase> getPromoUseCaseProvider) {
    return new PromoViewModel_Factory(getPromoUseCaseProvider);
  }

  // Static path that uses no provider, for callers that already hold a use case.
  public static PromoViewModel newInstance(GetPromoUseCase getPromoUseCase) {
    return new PromoViewModel(getPromoUseCase);
  }
}
