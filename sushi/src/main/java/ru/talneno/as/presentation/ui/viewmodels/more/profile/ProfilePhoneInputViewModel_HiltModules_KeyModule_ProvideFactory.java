/*
 * Returns true for the phone-input view model's entry in Hilt's key set. get() defers to the
 * static provide(). create() hands back one shared instance from InstanceHolder, because the
 * factory holds no fields.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfilePhoneInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ProfilePhoneInputViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ProfilePhoneInputViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The instance is created when InstanceHolder is first accessed and initialized once by the JVM,
   * so every call returns the same object.
   */
  public static ProfilePhoneInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ProfilePhoneInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePhoneInputViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
