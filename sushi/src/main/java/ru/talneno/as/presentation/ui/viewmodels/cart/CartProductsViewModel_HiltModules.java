/*
 * Registers CartProductsViewModel with Hilt's view model lookup through two modules keyed by the
 * same class. One adds a key-set flag in the activity-retained component, and the other binds the
 * instance as a ViewModel in the view model component.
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
    topLevelClass = CartProductsViewModel.class
)
public final class CartProductsViewModel_HiltModules {
  /**
   * Provides only a true flag; the class key is what marks CartProductsViewModel as a member of
   * the key set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CartProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * The binding maps the concrete view model to the ViewModel type under its class key, so Hilt's
   * lookup can find it by class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CartProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CartProductsViewModel vm);
  }
}
