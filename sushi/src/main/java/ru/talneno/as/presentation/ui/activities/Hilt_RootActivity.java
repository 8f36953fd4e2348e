/*
 * Base for RootActivity that ties field injection and ViewModel creation to the activity
 * lifecycle. The constructor registers a listener, so injection runs once the context becomes
 * available, through an activity component whose manager is created lazily under a double-checked
 * lock. onCreate then gives the saved-state holder default creation extras, and onDestroy clears
 * it. getDefaultViewModelProviderFactory wraps the superclass factory, so ViewModels are built
 * through the component.
 */
package ru.talneno.as.presentation.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.talneno.as.databinding.ActivityRootBinding;
import ru.talneno.as.presentation.ui.viewmodels.main.MainViewModel;

public abstract class Hilt_RootActivity extends BaseActivityWithViewModel<ActivityRootBinding, MainViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked read in componentManager() sees a fully assigned manager set by
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_RootActivity(int layout) {
    super(layout);
    // Registering in the constructor makes injection happen as soon as the context is available
    // during activity creation, before subclass code in onCreate.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Provides the ActivityComponentManager which is used to create the ActivityComponent
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the internal generated component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the generated ActivityComponentManager.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second check, under the lock,
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, because
    // initSavedStateHandleHolder then never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final void initSavedStateHandleHolder() {
    // Fill in the holder's creation extras while it is still invalid.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder is invalid, so a holder that is already valid keeps
      // the extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    // Guards against injecting twice if the context listener fires again.
    if (!injected) {
      injected = true;
      ((RootActivity_GeneratedInjector) this.generatedComponent()).injectRootActivity((RootActivity) this);
    }
  }
}
