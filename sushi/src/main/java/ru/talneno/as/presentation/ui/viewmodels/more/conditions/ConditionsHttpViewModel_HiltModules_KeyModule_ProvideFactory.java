/*
 * Adapts ConditionsHttpViewModel's KeyModule.provide() to Dagger's Factory<Boolean> interface.
 * create() returns one shared instance held by InstanceHolder. get() and the static provide()
 * forward to KeyModule.provide(), so every result is true.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.conditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConditionsHttpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ConditionsHttpViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // Used to build the shared instance in InstanceHolder.
  public ConditionsHttpViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean for the Factory contract.
    return provide();
  }

  // The shared instance holds no state, so every caller can use the same object.
  public static ConditionsHttpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConditionsHttpViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Per Java class-initialization rules, built once, when the holder is first touched. The int
     * argument only selects this overload.
     */
    public static final ConditionsHttpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConditionsHttpViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
