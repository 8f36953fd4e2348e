/*
 * Declares the Hilt entry point installed in FragmentComponent. The Hilt base class casts the
 * fragment's component to this interface to inject ContactWithSupportFragment's fields.
 */
package ru.talneno.as.presentation.ui.fragments.more.contactwithsupport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactWithSupportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactWithSupportFragment_GeneratedInjector {
  void injectContactWithSupportFragment(ContactWithSupportFragment contactWithSupportFragment);
}
