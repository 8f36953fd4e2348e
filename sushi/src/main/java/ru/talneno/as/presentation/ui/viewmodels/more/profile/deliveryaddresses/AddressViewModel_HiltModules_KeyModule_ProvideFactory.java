/*
 * Supplies the Boolean for AddressViewModel's key-set entry. Get and the static provide both
 * forward to KeyModule.provide, which returns true, and create hands out one shared instance held
 * in InstanceHolder.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses;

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
public final class AddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public AddressViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is unused; this constructor builds the same empty object as the no-argument
  // one.
  public AddressViewModel_HiltModules_KeyModule_ProvideFactory(int ignored) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so by JVM class-initialization rules the
    // single instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
