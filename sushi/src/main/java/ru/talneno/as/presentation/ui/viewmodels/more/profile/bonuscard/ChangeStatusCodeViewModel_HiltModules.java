/*
 * Hooks ChangeStatusCodeViewModel into Hilt's ViewModel maps under its class key. KeyModule,
 * installed in the activity-retained component, contributes a true entry to the key set.
 * BindsModule, in the ViewModel component, binds the constructed ChangeStatusCodeViewModel as a
 * ViewModel under the same key so the lookup can build it.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard;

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
    topLevelClass = ChangeStatusCodeViewModel.class
)
public final class ChangeStatusCodeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChangeStatusCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ChangeStatusCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeStatusCodeViewModel vm);
  }
}
