/*
 * Supplies the true flag for the view model's key set entry. The shared instance is built lazily
 * through the nested holder class, create returns it, and get and the static provide method both
 * give the same constant result.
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
public final class CartCodeConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CartCodeConfirmViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int parameter is ignored; its only caller in this file is the holder class, and it does
  // the same as the no-argument constructor.
  public CartCodeConfirmViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  // Returns one shared instance; the holder class is loaded, and the instance built, on the first
  // call.
  public static CartCodeConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static form of the same constant, for callers that need no factory object.
  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final CartCodeConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartCodeConfirmViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
