/*
 * Turns StopListViewModel_HiltModules.KeyModule.provide() into a Dagger Factory<Boolean>, so the
 * key-set entry is produced when requested. get() boxes the primitive result, and create() returns
 * a single shared instance.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StopListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StopListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module method instead of returning true directly, so this factory follows any change
   * made to KeyModule.
   */
  public static boolean provide() {
    return StopListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on first access from create(), this holder gives a lazily built single instance
   * without explicit synchronisation.
   */
  public static final class InstanceHolder {
    public static final StopListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StopListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
