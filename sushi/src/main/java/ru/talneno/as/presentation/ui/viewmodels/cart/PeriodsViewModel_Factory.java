/*
 * Dagger factory for PeriodsViewModel, which has a no-argument constructor. get() delegates to
 * newInstance, so each call yields a new view model. The factory is one shared instance reached
 * through create().
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeriodsViewModel_Factory implements Factory<PeriodsViewModel> {
  @Override
  public PeriodsViewModel get() {
    return newInstance();
  }

  public static PeriodsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PeriodsViewModel newInstance() {
    return new PeriodsViewModel();
  }

  /**
   * The nested holder defers building the shared factory until create() first reads it.
   */
  public static final class InstanceHolder {
    public static final PeriodsViewModel_Factory INSTANCE = new PeriodsViewModel_Factory();
  }
}
