/*
 * Declares a Hilt entry point in the fragment component that injects dependencies into
 * PromoOrNewsDetailsFragment.
 */
package ru.talneno.as.presentation.ui.fragments.more.promodetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PromoOrNewsDetailsFragment.class
)
public interface PromoOrNewsDetailsFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given details fragment instance.
   */
  void injectPromoOrNewsDetailsFragment(PromoOrNewsDetailsFragment promoOrNewsDetailsFragment);
}
