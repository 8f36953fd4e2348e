/*
 * Hilt entry point installed in the fragment component; its one method lets Hilt inject the
 * members of the menu filter fragment.
 */
package ru.talneno.as.presentation.ui.fragments.menu.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MenuFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MenuFilterFragment_GeneratedInjector {
  void injectMenuFilterFragment(MenuFilterFragment menuFilterFragment);
}
