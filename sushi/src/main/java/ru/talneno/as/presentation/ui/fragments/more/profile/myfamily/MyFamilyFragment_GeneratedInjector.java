/*
 * Hilt entry point of the fragment component. The fragment's Hilt base class casts its component
 * to this interface and calls injectMyFamilyFragment once on attach to fill the fragment's
 * injected members.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.myfamily;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyFamilyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyFamilyFragment_GeneratedInjector {
  void injectMyFamilyFragment(MyFamilyFragment myFamilyFragment);
}
