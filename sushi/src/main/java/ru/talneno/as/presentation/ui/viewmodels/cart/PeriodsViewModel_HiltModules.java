/*
 * Registers PeriodsViewModel with Hilt. BindsModule places it in the ViewModelComponent's
 * view-model map under its class key. KeyModule places the same class key, with value true, in the
 * ActivityRetainedComponent's key set. Both LazyClassKey values must refer to the same class, or
 * the two registrations no longer correspond.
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
    topLevelClass = PeriodsViewModel.class
)
public final class PeriodsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the concrete type to ViewModel with no method body. The instance itself comes from
     * PeriodsViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PeriodsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PeriodsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The entry's presence is what counts, and its value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PeriodsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
