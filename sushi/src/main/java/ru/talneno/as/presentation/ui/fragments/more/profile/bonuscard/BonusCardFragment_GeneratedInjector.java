/*
 * Hilt entry point installed in FragmentComponent whose single method injects dependencies into a
 * given BonusCardFragment instance.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BonusCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BonusCardFragment_GeneratedInjector {
  void injectBonusCardFragment(BonusCardFragment bonusCardFragment);
}
