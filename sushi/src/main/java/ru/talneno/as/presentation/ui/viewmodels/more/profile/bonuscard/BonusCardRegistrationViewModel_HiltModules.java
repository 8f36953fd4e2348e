/*
 * Makes BonusCardRegistrationViewModel visible to Hilt's ViewModel lookup. KeyModule adds a true
 * entry keyed by the class into the key set in the activity-retained component. BindsModule, in
 * the ViewModel component, binds the same class as a ViewModel into the map Hilt's ViewModel
 * factory reads, so both entries use the one class key.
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
    topLevelClass = BonusCardRegistrationViewModel.class
)
public final class BonusCardRegistrationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BonusCardRegistrationViewModel.class)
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
    @LazyClassKey(BonusCardRegistrationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BonusCardRegistrationViewModel vm);
  }
}
