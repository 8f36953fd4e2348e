/*
 * Wraps PeriodsDaysViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<Boolean>, so the
 * key-set entry is computed when requested. get() boxes the primitive result, and create() always
 * returns the same holder instance.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PeriodsDaysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PeriodsDaysViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls through to the module method instead of repeating its value, which keeps this factory in
   * step with KeyModule.
   */
  public static boolean provide() {
    return PeriodsDaysViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation of this holder happens on first access from create(), giving a lazy
   * single instance with no explicit locking.
   */
  public static final class InstanceHolder {
    public static final PeriodsDaysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeriodsDaysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
