/*
 * Builds OnlinePaymentViewModel, which needs no dependencies. create therefore hands out one
 * shared factory from InstanceHolder, and each get call returns a new view model through
 * newInstance.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlinePaymentViewModel_Factory implements Factory<OnlinePaymentViewModel> {
  @Override
  public OnlinePaymentViewModel get() {
    // Only the factory is shared, and each call here creates a separate view model.
    return newInstance();
  }

  public static OnlinePaymentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlinePaymentViewModel newInstance() {
    return new OnlinePaymentViewModel();
  }

  public static final class InstanceHolder {
    public static final OnlinePaymentViewModel_Factory INSTANCE = new OnlinePaymentViewModel_Factory();
  }
}
