/*
 * Registers AuthorizedProfileViewModel with Hilt's view model lookup. KeyModule marks the class
 * key as present in the activity-retained component's key set. BindsModule maps that same key to
 * the injected view model in the view model component.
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
    topLevelClass = AuthorizedProfileViewModel.class
)
public final class AuthorizedProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AuthorizedProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information: only the presence of the class key in the KeySet map
      // matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AuthorizedProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthorizedProfileViewModel vm);
  }
}
