/*
 * Hilt entry point in the fragment component that Hilt_CartFragment.inject casts its component to,
 * so that a CartFragment's fields are injected when it first attaches.
 */
package ru.talneno.as.presentation.ui.fragments.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
