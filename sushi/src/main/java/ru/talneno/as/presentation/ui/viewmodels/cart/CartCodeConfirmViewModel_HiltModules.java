/*
 * Registers CartCodeConfirmViewModel with Hilt's view model lookup in two parts. One part adds the
 * class as a key to a set-style map held by the activity-retained component, and the other binds
 * the view model itself into a map of ViewModel instances in the view model component.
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
    topLevelClass = CartCodeConfirmViewModel.class
)
public final class CartCodeConfirmViewModel_HiltModules {
  /**
   * Puts only a true flag under the class key; its job is to record that the class belongs to the
   * key set, not to create anything.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CartCodeConfirmViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Uses Binds, so the view model is added to the map under its class key as a ViewModel without
   * any adapter code.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CartCodeConfirmViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CartCodeConfirmViewModel vm);
  }
}
