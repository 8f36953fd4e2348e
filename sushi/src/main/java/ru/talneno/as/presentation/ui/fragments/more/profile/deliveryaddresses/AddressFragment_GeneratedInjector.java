/*
 * Dagger Hilt entry point installed in the fragment component; its one method supplies an
 * AddressFragment with its injected dependencies.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.deliveryaddresses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressFragment_GeneratedInjector {
  void injectAddressFragment(AddressFragment addressFragment);
}
