/*
 * Hilt entry point in the fragment component; its single method lets Hilt inject dependencies into
 * a DeliveryFragment instance from FragmentComponent bindings.
 */
package ru.talneno.as.presentation.ui.fragments.cart.delivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliveryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeliveryFragment_GeneratedInjector {
  void injectDeliveryFragment(DeliveryFragment deliveryFragment);
}
