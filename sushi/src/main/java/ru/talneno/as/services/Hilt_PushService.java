/*
 * Adds field injection to a FirebaseMessagingService for the PushService subclass. onCreate calls
 * inject before the parent's onCreate. inject gets the component through componentManager, which
 * creates one ServiceComponentManager under a double-checked lock, then casts the component to
 * PushService_GeneratedInjector to set the subclass's fields.
 */
package ru.talneno.as.services;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PushService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked null check in componentManager see a fully constructed manager.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated calls to inject do nothing.
   */
  public boolean injected = false;

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The outer check avoids locking once the manager exists. The inner check, under the lock,
    // keeps two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PushService_GeneratedInjector) generatedComponent()).injectPushService((PushService) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so the fields are ready before the parent's onCreate runs.
    inject();
    super.onCreate();
  }
}
