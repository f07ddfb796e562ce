/*
 * Base activity that injects CardReplacementActivity through its Hilt activity component and ties
 * that component's saved-state holder to the activity's lifecycle. The constructor only registers
 * a context listener, and injection runs when that listener fires. The component manager is built
 * lazily, at most once, by componentManager(), and both generatedComponent() and inject() go
 * through it. onCreate then binds the saved-state holder, and onDestroy clears it.
 */
package com.velvomex.features.checking.cardreplacement.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardReplacementActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(); volatile so the unlocked null check sees a fully
   * built instance.
   */
  private volatile ActivityComponentManager generatedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Assigned only in injectIfNeeded, and only when the application is a GeneratedComponentManager;
   * otherwise it stays null, which onDestroy checks.
   */
  private SavedStateHandleHolder activityComponentManager;

  /**
   * Set by the first inject() call so later calls, such as a second context-available callback,
   * skip injection.
   */
  private boolean injected = false;

  Hilt_CardReplacementActivity() {
    registerContextListener();
  }

  /**
   * Injection waits for the context-available callback instead of running in the constructor.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Binds the saved-state handle holder from the component manager, and gives it this activity's
   * default view model creation extras when it reports itself invalid. Nothing happens unless the
   * application implements GeneratedComponentManager.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      activityComponentManager = componentManager().getSavedStateHandleHolder();
      if (activityComponentManager.isInvalid()) {
        activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one stops two racing threads from both calling createComponentManager.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call made while injection is still running does nothing.
      injected = true;
      ((CardReplacementActivityInjector) generatedComponent()).inject(
          (CardReplacementActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited factory to Hilt's default view model factories, and the factory they
    // return is what this activity's view models are built with.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, so there is nothing to clear.
    if (activityComponentManager != null) {
      activityComponentManager.clear();
    }
  }
}
