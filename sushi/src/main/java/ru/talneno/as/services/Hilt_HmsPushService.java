/*
 * Adds field injection to an HmsMessageService for the HmsPushService subclass. onCreate calls
 * inject before the parent's onCreate. inject gets the component through componentManager, which
 * builds one ServiceComponentManager under a double-checked lock, then casts the component to
 * HmsPushService_GeneratedInjector to fill the subclass's fields.
 */
package ru.talneno.as.services;

import androidx.annotation.CallSuper;

import com.huawei.hms.push.HmsMessageService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HmsPushService extends HmsMessageService implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked read in componentManager see a fully built manager.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so later calls to inject do nothing.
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
    // The outer check skips the lock once a manager exists. The inner check, under the lock, stops
    // two threads that both saw null from each creating a manager.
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
      ((HmsPushService_GeneratedInjector) generatedComponent()).injectHmsPushService((HmsPushService) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so the subclass's fields are set before the parent's onCreate runs.
    inject();
    super.onCreate();
  }
}
