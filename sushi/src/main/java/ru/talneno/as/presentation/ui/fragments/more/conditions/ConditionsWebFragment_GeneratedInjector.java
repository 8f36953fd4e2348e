/*
 * Declares the Hilt entry point installed in FragmentComponent. The Hilt base class casts the
 * fragment's component to it in order to inject ConditionsWebFragment's fields.
 */
package ru.talneno.as.presentation.ui.fragments.more.conditions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConditionsWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConditionsWebFragment_GeneratedInjector {
  void injectConditionsWebFragment(ConditionsWebFragment conditionsWebFragment);
}
