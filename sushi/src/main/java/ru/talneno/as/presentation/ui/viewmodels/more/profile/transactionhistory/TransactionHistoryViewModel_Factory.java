/*
 * Builds TransactionHistoryViewModel from one provider of the transaction-history use case. Create
 * stores the provider, and get resolves it on every call and passes the result to newInstance,
 * which calls the constructor. Nothing is cached, so repeated get calls give distinct view models.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.transactionhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.TransactionHistoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionHistoryViewModel_Factory implements Factory<TransactionHistoryViewModel> {
  public final Provider<TransactionHistoryUseCase> useCaseProvider;

  public TransactionHistoryViewModel_Factory(
      Provider<TransactionHistoryUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static TransactionHistoryViewModel_Factory create(
      Provider<TransactionHistoryUseCase> useCaseProvider) {
    return new TransactionHistoryViewModel_Factory(useCaseProvider);
  }

  // Builds the view model directly from a ready use case, without going through a provider.
  public static TransactionHistoryViewModel newInstance(TransactionHistoryUseCase useCase) {
    return new TransactionHistoryViewModel(useCase);
  }
}
