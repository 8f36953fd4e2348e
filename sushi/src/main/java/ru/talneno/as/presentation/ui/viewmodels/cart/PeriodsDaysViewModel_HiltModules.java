/*
 * Registers PeriodsDaysViewModel with Hilt in two components. BindsModule adds it to the
 * ViewModelComponent's view-model map under its class key. KeyModule adds the same class key, with
 * value true, to the ActivityRetainedComponent's key set. The two LazyClassKey annotations must
 * name the same class for the entries to line up.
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
    topLevelClass = PeriodsDaysViewModel.class
)
public final class PeriodsDaysViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model to the ViewModel map type without a factory method.
     * Construction goes through PeriodsDaysViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PeriodsDaysViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PeriodsDaysViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true carries no data. Registration comes from the map key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PeriodsDaysViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
