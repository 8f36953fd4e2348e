/*
 * Declares the injection entry point that lets the dependency graph, scoped to a fragment, fill
 * PromosFragment's injected members.
 */
package ru.talneno.as.presentation.ui.fragments.more.promos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromosFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromosFragment_GeneratedInjector {
  void injectPromosFragment(PromosFragment promosFragment);
}
