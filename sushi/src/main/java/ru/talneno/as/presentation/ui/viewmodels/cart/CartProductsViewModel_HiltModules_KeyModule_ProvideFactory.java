/*
 * Supplies the constant true flag for the CartProductsViewModel key-set entry. The nested holder
 * keeps one instance for create, and get and the static provide method both return true without
 * reading any state.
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
public final class CartProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CartProductsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is not used; the holder class calls this constructor to build the shared
  // instance.
  public CartProductsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  // Hands out the single holder instance, built the first time the holder class is used.
  public static CartProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static version of the flag, and the same as the key module's provide method.
  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final CartProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartProductsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
