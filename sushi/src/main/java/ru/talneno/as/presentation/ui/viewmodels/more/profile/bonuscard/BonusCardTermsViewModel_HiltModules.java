/*
 * Adds BonusCardTermsViewModel to the two maps Hilt uses for ViewModels, both keyed by the
 * ViewModel class. KeyModule provides a true value into the key set inside the activity-retained
 * component. BindsModule binds the injected BonusCardTermsViewModel as a ViewModel in the
 * ViewModel component, where the instance itself is built.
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
    topLevelClass = BonusCardTermsViewModel.class
)
public final class BonusCardTermsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BonusCardTermsViewModel.class)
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
    @LazyClassKey(BonusCardTermsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BonusCardTermsViewModel vm);
  }
}
