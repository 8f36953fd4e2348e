/*
 * Adds ContactsViewModel to Hilt's ViewModel map through two modules keyed by the same lazy class
 * key.
 */
package ru.talneno.as.presentation.ui.viewmodels.contacts;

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
    topLevelClass = ContactsViewModel.class
)
public final class ContactsViewModel_HiltModules {
  /**
   * Lives in the activity-retained component and adds true to the HiltViewModelMap key set for
   * ContactsViewModel. This records the key without creating the ViewModel.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ContactsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Lives in the ViewModel component and exposes ContactsViewModel as a ViewModel entry in
   * HiltViewModelMap.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ContactsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactsViewModel vm);
  }
}
