/*
 * Registers LegalDocumentViewModel with Hilt's view model lookup through two modules. KeyModule
 * puts a true entry into the key set in the activity-retained component. BindsModule maps the same
 * class key to the injected instance in the view model component.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.legalinfo;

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
    topLevelClass = LegalDocumentViewModel.class
)
public final class LegalDocumentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LegalDocumentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides: the view model comes from its own injectable constructor and is
     * only exposed here as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LegalDocumentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LegalDocumentViewModel vm);
  }
}
