/*
 * Declares the one injection method that the fragment-scoped component exposes for
 * MenuDetailsFragment; @InstallIn(FragmentComponent.class) makes that component implement it.
 */
package ru.talneno.as.presentation.ui.fragments.menu.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MenuDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MenuDetailsFragment_GeneratedInjector {
  void injectMenuDetailsFragment(MenuDetailsFragment menuDetailsFragment);
}
