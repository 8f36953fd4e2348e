/*
 * Adapts FavoriteViewModel's KeyModule.provide() to Dagger's Factory<Boolean> interface. create()
 * hands out one shared instance from InstanceHolder. get() and the static provide() forward to
 * KeyModule.provide(), so every call returns true.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.favorite;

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
public final class FavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public FavoriteViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // Used to build the shared instance in InstanceHolder.
  public FavoriteViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive result to match Factory<Boolean>.
    return provide();
  }

  // Always returns the same stateless object rather than allocating a new one.
  public static FavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Per Java class-initialization rules, built once on first use of the holder. The 0 only picks
     * this constructor overload and is not stored.
     */
    public static final FavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
