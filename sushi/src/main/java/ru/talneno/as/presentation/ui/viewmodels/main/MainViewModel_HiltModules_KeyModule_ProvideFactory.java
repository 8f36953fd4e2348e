/*
 * Dagger Factory yielding the Boolean key-set entry for MainViewModel. get() forwards to the
 * static provide(), which always returns true. Having no state, the factory is shared as one
 * instance through create.
 */
package ru.talneno.as.presentation.ui.viewmodels.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public MainViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public MainViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  // Gives back InstanceHolder.INSTANCE. The JVM initializes the holder on first access, so this
  // instance is made lazily and only once.
  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
