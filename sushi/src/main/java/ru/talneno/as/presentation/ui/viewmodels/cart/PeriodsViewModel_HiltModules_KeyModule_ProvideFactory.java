/*
 * Presents PeriodsViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<Boolean>, so the
 * key-set entry can be supplied on demand. get() boxes the result, and create() returns one shared
 * instance.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PeriodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PeriodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegating keeps this value tied to the module method, rather than to a separate copy of the
   * constant.
   */
  public static boolean provide() {
    return PeriodsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE only when this holder is first touched by create(), which makes it
   * lazy without locking.
   */
  public static final class InstanceHolder {
    public static final PeriodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeriodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
