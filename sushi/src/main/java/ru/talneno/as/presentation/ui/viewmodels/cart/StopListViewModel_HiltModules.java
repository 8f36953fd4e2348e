/*
 * Registers StopListViewModel with Hilt in two components. BindsModule adds it to the
 * ViewModelComponent's view-model map under its class key. KeyModule adds the same class key, with
 * value true, to the ActivityRetainedComponent's key set. Both annotations must keep naming
 * StopListViewModel so that the two entries correspond.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = StopListViewModel.class
)
public final class StopListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(StopListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StopListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the key's presence matters for the key set. The returned value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StopListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
