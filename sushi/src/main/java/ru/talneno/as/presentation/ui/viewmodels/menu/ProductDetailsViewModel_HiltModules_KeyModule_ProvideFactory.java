/*
 * Turns KeyModule.provide() into a Dagger Factory<Boolean> for the binding qualified by
 * HiltViewModelMap.KeySet. create always returns the one instance held in InstanceHolder, and
 * get() boxes the true that provide returns.
 */
package ru.talneno.as.presentation.ui.viewmodels.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on the first read of INSTANCE in create, which gives a single,
   * lazily built factory under JVM class-loading rules.
   */
  public static final class InstanceHolder {
    public static final ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
