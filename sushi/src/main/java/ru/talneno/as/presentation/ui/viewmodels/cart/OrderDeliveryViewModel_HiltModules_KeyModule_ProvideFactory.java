/*
 * Supplies the boolean that marks the order-delivery view model in Hilt's view-model key set, as a
 * Dagger Factory<Boolean>. get() boxes the value of provide(), and create() hands out one shared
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
public final class OrderDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so one instance held by InstanceHolder serves every caller.
   */
  public static OrderDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns true here directly instead of calling a KeyModule method. The entry's class key is
   * what registers the view model, not the value.
   */
  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final OrderDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
