/*
 * Hilt entry point installed in FragmentComponent; the fragment component is cast to this
 * interface, and its one method injects the members of an OrderStatusFragment.
 */
package ru.talneno.as.presentation.ui.fragments.cart.delivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderStatusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderStatusFragment_GeneratedInjector {
  void injectOrderStatusFragment(OrderStatusFragment orderStatusFragment);
}
