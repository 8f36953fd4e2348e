/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean> for the binding qualified by
 * HiltViewModelMap.KeySet. create hands back one shared instance, and get() boxes the true that
 * provide returns.
 */
package ru.talneno.as.presentation.ui.viewmodels.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared instance until create first reads INSTANCE,
   * following JVM class-initialisation rules.
   */
  public static final class InstanceHolder {
    public static final MainMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
