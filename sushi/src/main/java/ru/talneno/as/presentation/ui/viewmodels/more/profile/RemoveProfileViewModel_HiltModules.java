/*
 * Registers RemoveProfileViewModel with Hilt's ViewModel lookup in two maps keyed by the ViewModel
 * class. KeyModule is installed in the activity-retained component and puts a true entry into the
 * key set that marks the class as known. BindsModule is installed in the ViewModel component and
 * binds the concrete instance as a ViewModel under the same key, so it can be built there.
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
    topLevelClass = RemoveProfileViewModel.class
)
public final class RemoveProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RemoveProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the map key carries the information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RemoveProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoveProfileViewModel vm);
  }
}
