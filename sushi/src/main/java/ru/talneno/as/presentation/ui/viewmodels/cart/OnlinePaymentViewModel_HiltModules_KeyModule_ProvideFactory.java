/*
 * Returns the constant true backing OnlinePaymentViewModel's key-set entry. create always gives
 * the one instance stored in InstanceHolder, and get simply calls provide.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlinePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlinePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder delays building the instance until first use, and class initialization
    // makes it run exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The value carries no information beyond the key's presence.
    return true;
  }

  public static final class InstanceHolder {
    public static final OnlinePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlinePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
