/*
 * Gives the constant true for the name-input view model's entry in Hilt's key set. get() returns
 * the result of the static provide(). create() returns the single instance held in InstanceHolder,
 * because the factory keeps no state.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileNameInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ProfileNameInputViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ProfileNameInputViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The same object comes back on every call. The JVM sets InstanceHolder's field once, when the
   * holder is first accessed.
   */
  public static ProfileNameInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ProfileNameInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileNameInputViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
