/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method injects
 * that component's dependencies into an AuthorizedProfileFragment instance.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthorizedProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AuthorizedProfileFragment_GeneratedInjector {
  void injectAuthorizedProfileFragment(AuthorizedProfileFragment authorizedProfileFragment);
}
