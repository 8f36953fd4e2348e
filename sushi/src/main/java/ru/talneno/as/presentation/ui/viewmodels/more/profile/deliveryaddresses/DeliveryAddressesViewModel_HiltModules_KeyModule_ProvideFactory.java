/*
 * Factory for the Boolean in DeliveryAddressesViewModel's key-set entry. Get forwards to the
 * static provide, which forwards to KeyModule.provide and so always yields true. The object has no
 * state, so create returns one shared instance from InstanceHolder instead of building new ones.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier named here keeps this Boolean apart from any other Boolean binding in the graph.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryAddressesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public DeliveryAddressesViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public DeliveryAddressesViewModel_HiltModules_KeyModule_ProvideFactory(int ignored) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliveryAddressesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeliveryAddressesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DeliveryAddressesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryAddressesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
