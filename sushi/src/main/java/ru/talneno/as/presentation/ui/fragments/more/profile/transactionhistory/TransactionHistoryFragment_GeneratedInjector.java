/*
 * Declares a Hilt entry point in the fragment component used to inject dependencies into
 * TransactionHistoryFragment.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.transactionhistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TransactionHistoryFragment.class
)
public interface TransactionHistoryFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given transaction history fragment instance.
   */
  void injectTransactionHistoryFragment(
      TransactionHistoryFragment transactionHistoryFragment);
}
