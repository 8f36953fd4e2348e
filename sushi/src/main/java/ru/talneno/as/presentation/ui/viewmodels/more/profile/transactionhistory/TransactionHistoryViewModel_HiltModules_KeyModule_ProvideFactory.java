/*
 * Provides the always-true Boolean for TransactionHistoryViewModel's key-set entry by forwarding
 * get through the static provide to KeyModule.provide. The factory holds no state, so create
 * returns the single instance kept in InstanceHolder, which is built when that holder class is
 * first initialized.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.transactionhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is ignored; this builds the same stateless object as the no-argument
  // constructor.
  public TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory(int ignored) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionHistoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
