/*
 * Owns a lazily created component manager and uses it to inject CreateRoboAccountActivity and to
 * supply the saved-state holder. The constructor registers a context listener whose callback calls
 * inject(), which the injected flag limits to one run. onCreate then fetches the holder and primes
 * it with view-model creation extras, and onDestroy clears it.
 */
package com.velvomex.features.invest.signup.smart.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;

// Base activity that injects CreateRoboAccountActivity as soon as a context is available.
public abstract class HiltCreateRoboAccountActivity extends BaseActivity implements dagger.hilt.internal.c {
  /**
   * Built on first use by getComponentManager; volatile so a thread that reads it as non-null also
   * sees the finished object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set only in injectIfNeeded when the application check passes; it stays null otherwise, and
   * onDestroy tests for that.
   */
  private SavedStateHandleHolder activityComponentManager;

  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before any lifecycle step can report
   * the context as available.
   */
  HiltCreateRoboAccountActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void injectIfNeeded() {
    // This runs only when the application is a GeneratedComponentManager. Otherwise
    // activityComponentManager stays null and onDestroy skips its cleanup.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      activityComponentManager = getComponentManager().getSavedStateHandleHolder();
      if (activityComponentManager.isInvalid()) {
        activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * The unlocked read is the fast path; the second check inside the lock stops two racing threads
   * from each creating a manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateRoboAccountActivityComponent) generatedComponent()).injectActivity(((CreateRoboAccountActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in, so view models built for this activity go through the
    // wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (activityComponentManager != null) {
      activityComponentManager.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
