/*
 * Supplies the constant true that marks the logout view model's class in Hilt's view model key
 * set. Both get() and the static provide() return that constant. create() hands out a single
 * shared instance kept in InstanceHolder, because the factory holds no state.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LogoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public LogoutViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public LogoutViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same object on every call. The JVM initializes InstanceHolder once, on first
   * access, and that is when the instance is built.
   */
  public static LogoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final LogoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoutViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
