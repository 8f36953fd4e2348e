/*
 * Registers OrderDeliveryTabViewModel with Hilt in two places that share one class key. KeyModule
 * puts the key into the key set in the activity-retained component. BindsModule, in the view model
 * component, maps that key to the view model, so that Hilt both knows the view model exists and
 * can construct it through its factory.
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
    topLevelClass = OrderDeliveryTabViewModel.class
)
public final class OrderDeliveryTabViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OrderDeliveryTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set uses this entry only for its key, so the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OrderDeliveryTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderDeliveryTabViewModel vm);
  }
}
