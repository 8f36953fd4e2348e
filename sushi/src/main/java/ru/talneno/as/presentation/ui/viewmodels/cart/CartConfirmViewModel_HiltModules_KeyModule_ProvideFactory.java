/*
 * Factory for the key-set flag of CartConfirmViewModel, and it always yields true. A single
 * instance is kept in the nested holder class and handed out by create, while provide returns the
 * same value with no factory at all.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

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
public final class CartConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CartConfirmViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // Ignores its int argument; it exists so the holder can build the single instance, and it
  // behaves like the empty constructor.
  public CartConfirmViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  // Every call returns the same object, which the language builds once, when InstanceHolder is
  // first used.
  public static CartConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Mirrors the key module's provide method and returns the same constant.
  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final CartConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartConfirmViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
