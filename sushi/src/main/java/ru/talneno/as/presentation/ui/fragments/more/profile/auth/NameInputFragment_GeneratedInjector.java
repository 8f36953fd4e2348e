/*
 * Hilt entry point installed in FragmentComponent. On attach, the fragment's Hilt base class casts
 * its component to this interface and calls the single method, which injects NameInputFragment's
 * fields.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NameInputFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NameInputFragment_GeneratedInjector {
  void injectNameInputFragment(NameInputFragment nameInputFragment);
}
