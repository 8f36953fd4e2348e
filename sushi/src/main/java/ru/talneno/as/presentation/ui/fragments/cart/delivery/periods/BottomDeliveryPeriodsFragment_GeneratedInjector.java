/*
 * Hilt entry point installed in the fragment component; its single method injects the delivery
 * periods bottom sheet fragment's dependencies from that component.
 */
package ru.talneno.as.presentation.ui.fragments.cart.delivery.periods;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomDeliveryPeriodsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomDeliveryPeriodsFragment_GeneratedInjector {
  void injectBottomDeliveryPeriodsFragment(BottomDeliveryPeriodsFragment bottomDeliveryPeriodsFragment);
}
