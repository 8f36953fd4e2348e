/*
 * Dagger factory for StopListViewModel, which takes no constructor arguments. get() calls
 * newInstance, so every request builds a new view model, while create() hands back one shared
 * factory.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StopListViewModel_Factory implements Factory<StopListViewModel> {
  @Override
  public StopListViewModel get() {
    return newInstance();
  }

  public static StopListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StopListViewModel newInstance() {
    return new StopListViewModel();
  }

  /**
   * Nesting the instance defers its construction until create() first reads the holder.
   */
  public static final class InstanceHolder {
    public static final StopListViewModel_Factory INSTANCE = new StopListViewModel_Factory();
  }
}
