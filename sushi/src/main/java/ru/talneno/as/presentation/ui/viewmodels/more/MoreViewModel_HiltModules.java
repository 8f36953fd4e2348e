/*
 * Registers MoreViewModel with Hilt's view model lookup through two Dagger modules keyed by the
 * MoreViewModel class. KeyModule, installed in the activity-retained component, puts the class
 * into the key set that marks it as a Hilt view model. BindsModule, installed in the ViewModel
 * component, maps the same class key to the MoreViewModel instance, exposed as a ViewModel.
 */
package ru.talneno.as.presentation.ui.viewmodels.more;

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
    topLevelClass = MoreViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value carries no meaning; only the presence of the class key in the key set
      // counts.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract binding with no body: Dagger supplies MoreViewModel itself and publishes it under
     * the ViewModel type in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoreViewModel vm);
  }
}
