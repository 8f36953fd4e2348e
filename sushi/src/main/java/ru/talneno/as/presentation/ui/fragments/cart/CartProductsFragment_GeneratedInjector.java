/*
 * Declares the fragment-component entry point through which Hilt injects the fields of a
 * CartProductsFragment; it holds no state and declares one method.
 */
package ru.talneno.as.presentation.ui.fragments.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CartProductsFragment_GeneratedInjector {
  void injectCartProductsFragment(CartProductsFragment cartProductsFragment);
}
