/*
 * Registers ChangeCardStatusViewModel with Hilt's view model lookup. KeyModule adds its class key
 * to the activity-retained key set. BindsModule maps the same key to the injected instance in the
 * view model component.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChangeCardStatusViewModel.class
)
public final class ChangeCardStatusViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChangeCardStatusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The parameter is the fully injected view model; the binding only exposes it as ViewModel
     * under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChangeCardStatusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeCardStatusViewModel vm);
  }
}
