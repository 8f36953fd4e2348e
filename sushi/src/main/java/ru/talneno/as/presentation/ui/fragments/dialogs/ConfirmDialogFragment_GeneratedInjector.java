/*
 * Declares a Hilt entry point installed in FragmentComponent, whose injectConfirmDialogFragment
 * method lets that component supply a ConfirmDialogFragment with its injected dependencies.
 */
package ru.talneno.as.presentation.ui.fragments.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmDialogFragment_GeneratedInjector {
  void injectConfirmDialogFragment(ConfirmDialogFragment confirmDialogFragment);
}
