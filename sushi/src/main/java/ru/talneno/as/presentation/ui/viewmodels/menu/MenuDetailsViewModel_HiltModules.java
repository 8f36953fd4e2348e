/*
 * Makes MenuDetailsViewModel known to Hilt with two entries keyed lazily by its class.
 * BindsModule, in the view-model component, maps the injected instance to ViewModel under
 * @HiltViewModelMap. KeyModule, in the activity-retained component, adds the same class key to the
 * key-set map.
 */
package ru.talneno.as.presentation.ui.viewmodels.menu;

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
    topLevelClass = MenuDetailsViewModel.class
)
public final class MenuDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MenuDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MenuDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MenuDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters in the key set, so the value is a constant true.
      return true;
    }
  }
}
