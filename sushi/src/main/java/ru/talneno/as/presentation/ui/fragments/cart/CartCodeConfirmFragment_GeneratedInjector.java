/*
 * Declares the hook, installed in the fragment component, that injects the members of a given
 * CartCodeConfirmFragment. A component implementing it can be cast to this type and the method
 * called with the fragment.
 */
package ru.talneno.as.presentation.ui.fragments.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects {@link ru.talneno.as.presentation.ui.fragments.cart.CartCodeConfirmFragment}.
 */
@InstallIn(
    value = FragmentComponent.class
)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ru.talneno.as.presentation.ui.fragments.cart.CartCodeConfirmFragment.class
)
public interface CartCodeConfirmFragment_GeneratedInjector {
  void injectCartCodeConfirmFragment(CartCodeConfirmFragment cartCodeConfirmFragment);
}
