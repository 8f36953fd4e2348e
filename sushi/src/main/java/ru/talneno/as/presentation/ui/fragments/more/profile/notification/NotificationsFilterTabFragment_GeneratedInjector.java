/*
 * Declares a Hilt entry point in the fragment component through which
 * NotificationsFilterTabFragment receives its injected dependencies.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationsFilterTabFragment.class
)
public interface NotificationsFilterTabFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment instance.
   */
  void injectNotificationsFilterTabFragment(NotificationsFilterTabFragment notificationsFilterTabFragment);
}
