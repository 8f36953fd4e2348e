/*
 * Hilt entry point installed in FragmentComponent, exposing the one method that injects
 * RemoveProfileDialogFragment. Its Hilt base class calls that method after casting the fragment
 * component at attach time.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoveProfileDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemoveProfileDialogFragment_GeneratedInjector {
  void injectRemoveProfileDialogFragment(RemoveProfileDialogFragment removeProfileDialogFragment);
}
