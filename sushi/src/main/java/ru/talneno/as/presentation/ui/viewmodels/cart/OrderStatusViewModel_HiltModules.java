/*
 * Registers OrderStatusViewModel with Hilt through two modules. BindsModule puts the view model
 * into the ViewModelComponent's view-model map under its class key. KeyModule puts the same class
 * key, with the value true, into the ActivityRetainedComponent's key set. Both entries use the
 * same LazyClassKey and have to stay matched.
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
    topLevelClass = OrderStatusViewModel.class
)
public final class OrderStatusViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OrderStatusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderStatusViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the key's presence counts. The boolean value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderStatusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
