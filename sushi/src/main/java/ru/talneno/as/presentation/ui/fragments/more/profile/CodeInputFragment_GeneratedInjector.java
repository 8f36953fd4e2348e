/*
 * Hilt entry point in the fragment component through which Hilt_CodeInputFragment.inject casts the
 * component and fills CodeInputFragment's injected members.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CodeInputFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CodeInputFragment_GeneratedInjector {
  void injectCodeInputFragment(CodeInputFragment codeInputFragment);
}
