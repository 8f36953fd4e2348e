/*
 * Registers PromoViewModel with Hilt's view-model lookup in two halves. BindsModule is installed
 * in ViewModelComponent and puts the injected PromoViewModel into a map of ViewModel values keyed
 * by its class. KeyModule is installed in ActivityRetainedComponent and adds the same class key to
 * a key set.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.promo;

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
    topLevelClass = PromoViewModel.class
)
public final class PromoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PromoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PromoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set counts, so the value is the constant true.
      return true;
    }
  }
}
