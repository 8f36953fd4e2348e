/*
 * Adapts KeyModule.provide() to Dagger's Factory<Boolean> interface for MoreViewModel's key-set
 * entry. create() returns one shared instance held by InstanceHolder. get() and the static
 * provide() both forward to KeyModule.provide(), so every call yields true.
 */
package ru.talneno.as.presentation.ui.viewmodels.more;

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
public final class MoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public MoreViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // Used to build the shared instance in InstanceHolder.
  public MoreViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  // Autoboxes the primitive result into a Boolean to satisfy Factory<Boolean>.
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same instance on every call. The object carries no state, so sharing it is
  // harmless.
  public static MoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoreViewModel_HiltModules.KeyModule.provide();
  }

  // Per Java class-initialization rules, INSTANCE is built once, the first time this holder class
  // is touched.
  public static final class InstanceHolder {
    /**
     * The int overload is chosen only to tell this call apart from the no-argument constructor;
     * the 0 is ignored.
     */
    public static final MoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
