/*
 * Exposes OrderStatusViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<Boolean>, so
 * the key-set entry can be produced on demand. get() boxes the result, and create() returns one
 * shared instance.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates rather than returning true itself, so any change to KeyModule.provide() carries
   * through here.
   */
  public static boolean provide() {
    return OrderStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this nested class only when create() first touches it. That gives a lazily
   * built single instance without locking.
   */
  public static final class InstanceHolder {
    public static final OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
