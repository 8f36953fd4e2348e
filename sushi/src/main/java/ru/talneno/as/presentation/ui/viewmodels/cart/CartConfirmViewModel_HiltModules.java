/*
 * Makes CartConfirmViewModel visible to Hilt's view model lookup by adding its class to the key
 * set in the activity-retained component, and by binding its instance into the ViewModel map of
 * the view model component. Both entries use the same class key, so they have to stay in
 * agreement.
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
    topLevelClass = CartConfirmViewModel.class
)
public final class CartConfirmViewModel_HiltModules {
  /**
   * Holds the key-set entry, which has a longer lifetime than any single view model because of the
   * component it is installed in.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CartConfirmViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Abstract because Binds methods have no body; the dependency graph supplies the view model
   * instance from its injectable constructor.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CartConfirmViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CartConfirmViewModel vm);
  }
}
