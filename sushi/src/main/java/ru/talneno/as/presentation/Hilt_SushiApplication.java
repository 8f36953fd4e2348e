/*
 * Base for the app's Application class: it lazily builds the singleton Dagger component from this
 * application's context and injects the subclass's fields once, at the start of onCreate.
 */
package ru.talneno.as.presentation;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SushiApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs only when the manager first needs the component, and the builder receives
   * this application so that singleton bindings can reach its context.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerSushiApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_SushiApplication.this))
            .build();
      }
    });

  public boolean injected = false;

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    // The flag keeps a second call from injecting the fields again.
    if (!injected) {
      injected = true;
      ((SushiApplication_GeneratedInjector) this.generatedComponent()).injectSushiApplication((SushiApplication) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass's fields are set once its own call to
    // super.onCreate returns.
    hiltInternalInject();
    super.onCreate();
  }
}
