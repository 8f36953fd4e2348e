/*
 * Hilt entry point installed in FragmentComponent whose single method injects dependencies into a
 * given ChangeStatusCodeFragment instance.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeStatusCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeStatusCodeFragment_GeneratedInjector {
  void injectChangeStatusCodeFragment(ChangeStatusCodeFragment changeStatusCodeFragment);
}
