/*
 * Registers ConditionsHttpViewModel with Hilt's view model lookup through two Dagger modules
 * sharing one class key. KeyModule, in the activity-retained component, adds the class to the key
 * set that marks it as a Hilt view model. BindsModule, in the ViewModel component, maps that key
 * to the view model instance as a ViewModel.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.conditions;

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
    topLevelClass = ConditionsHttpViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConditionsHttpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConditionsHttpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Dagger fills this binding itself, exposing ConditionsHttpViewModel under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConditionsHttpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConditionsHttpViewModel vm);
  }
}
