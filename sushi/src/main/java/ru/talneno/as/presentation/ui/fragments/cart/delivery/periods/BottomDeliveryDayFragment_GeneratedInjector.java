/*
 * Hilt entry point installed in FragmentComponent; Hilt_BottomDeliveryDayFragment.inject casts the
 * fragment component to this interface and calls its one method to fill the fragment's injected
 * members.
 */
package ru.talneno.as.presentation.ui.fragments.cart.delivery.periods;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomDeliveryDayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomDeliveryDayFragment_GeneratedInjector {
  void injectBottomDeliveryDayFragment(BottomDeliveryDayFragment bottomDeliveryDayFragment);
}
