/*
 * Hilt entry point installed in the fragment component, whose one method injects dependencies into
 * a cities fragment instance.
 */
package ru.talneno.as.presentation.ui.fragments.cities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CitiesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CitiesFragment_GeneratedInjector {
  void injectCitiesFragment(CitiesFragment citiesFragment);
}
