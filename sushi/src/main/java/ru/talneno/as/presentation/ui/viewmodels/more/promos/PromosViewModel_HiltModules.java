/*
 * Registers PromosViewModel with Hilt's view-model lookup in two halves. BindsModule is installed
 * in ViewModelComponent and maps the injected PromosViewModel as a ViewModel under its class key.
 * KeyModule is installed in ActivityRetainedComponent and adds that same key to a key set.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.promos;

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
    topLevelClass = PromosViewModel.class
)
public final class PromosViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * No body runs: the PromosViewModel binding is reused as a ViewModel, and LazyClassKey records
     * the class by name as the map key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PromosViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromosViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PromosViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set counts, so the value is a constant.
      return true;
    }
  }
}
