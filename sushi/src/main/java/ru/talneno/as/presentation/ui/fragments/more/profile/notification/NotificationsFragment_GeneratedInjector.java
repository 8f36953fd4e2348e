/*
 * Declares a Hilt entry point in the fragment component that injects dependencies into
 * NotificationsFragment.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationsFragment.class
)
public interface NotificationsFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment instance.
   */
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
