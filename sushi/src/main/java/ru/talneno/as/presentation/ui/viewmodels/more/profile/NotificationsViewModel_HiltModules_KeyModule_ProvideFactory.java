/*
 * Provides the constant true for the notifications view model's key set entry. Both get() and the
 * static provide() return it. create() gives out the single instance created lazily in
 * InstanceHolder, because the factory keeps no state.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public NotificationsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public NotificationsViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call yields the same object. The holder class is initialized by the JVM once, on first
   * access here.
   */
  public static NotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final NotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
