/*
 * Supplies the constant true that KeyModule adds to the key set for PromosViewModel. get boxes the
 * result of the static provide, which delegates to KeyModule.provide. create returns one shared
 * instance because the factory holds no fields.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.promos;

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
public final class PromosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, built once when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromosViewModel_HiltModules.KeyModule.provide();
  }

  // Class loading makes INSTANCE's one-time creation thread-safe without an explicit lock.
  public static final class InstanceHolder {
    public static final PromosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
