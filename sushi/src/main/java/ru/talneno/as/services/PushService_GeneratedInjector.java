/*
 * Entry point in ServiceComponent that Hilt_PushService casts its component to, so that
 * injectPushService can fill a PushService's fields.
 */
package ru.talneno.as.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PushService_GeneratedInjector {
  void injectPushService(PushService pushService);
}
