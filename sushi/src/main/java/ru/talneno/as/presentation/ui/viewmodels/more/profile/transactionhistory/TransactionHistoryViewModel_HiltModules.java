/*
 * Registers TransactionHistoryViewModel for Hilt's view model lookup. BindsModule exposes it as a
 * ViewModel in the class-keyed map of the view model component. KeyModule puts true under the same
 * key in the key set of the activity-retained component, which is how Hilt recognizes the class as
 * one it creates.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.transactionhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TransactionHistoryViewModel.class
)
public final class TransactionHistoryViewModel_HiltModules {
  /**
   * Abstract because binds only declares a type mapping and has no body to run.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TransactionHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TransactionHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
