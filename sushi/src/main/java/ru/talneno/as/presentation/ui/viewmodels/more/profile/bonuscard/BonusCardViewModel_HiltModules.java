/*
 * Registers BonusCardViewModel with Hilt under its class as the map key. KeyModule, in the
 * activity-retained component, contributes a true marker to the key set. BindsModule, in the
 * ViewModel component, maps the same key to the BonusCardViewModel instance typed as ViewModel,
 * which is what gets built when that key is requested.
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
    topLevelClass = BonusCardViewModel.class
)
public final class BonusCardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BonusCardViewModel.class)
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
    @LazyClassKey(BonusCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BonusCardViewModel vm);
  }
}
