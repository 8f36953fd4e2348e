/*
 * Dagger factory for PeriodsDaysViewModel, whose constructor takes no arguments. get() just calls
 * newInstance, so every call builds a new view model, while the factory itself is a single shared
 * instance.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeriodsDaysViewModel_Factory implements Factory<PeriodsDaysViewModel> {
  @Override
  public PeriodsDaysViewModel get() {
    return newInstance();
  }

  public static PeriodsDaysViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PeriodsDaysViewModel newInstance() {
    return new PeriodsDaysViewModel();
  }

  /**
   * Keeping the instance in a nested class defers its creation until create() is first called.
   */
  public static final class InstanceHolder {
    public static final PeriodsDaysViewModel_Factory INSTANCE = new PeriodsDaysViewModel_Factory();
  }
}
