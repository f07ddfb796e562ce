/*
 * Base activity that injects PinChangeActivity's dependencies through Hilt. Its constructor
 * registers a context-available listener that calls inject, and inject, at most once, casts the
 * component to PinChangeActivityInjector and hands over this activity. getComponentManager creates
 * the activity component manager lazily with double-checked locking and reuses it. onCreate takes
 * a second manager from it, which onDestroy calls back if it was set. The default ViewModel
 * factory is wrapped by Hilt's activity factory.
 */
package com.velvomex.features.pinchange.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_PinChangeActivity extends BaseActivity implements dagger.hilt.internal.c {
  /**
   * volatile so that the manager written under the lock is seen by threads that read this field
   * without taking the lock.
   */
  private volatile dagger.hilt.android.internal.managers.a activityComponentManager;

  private final Object componentManagerLock = new Object();

  private h componentManager;

  /**
   * Flipped before the injector call, so repeated calls of inject do nothing.
   */
  private boolean injected = false;

  Hilt_PinChangeActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PinChangeActivity.this.inject();
      }
    });
  }

  private void injectIfNeeded() {
    // Skipped unless the application is a GeneratedComponentManager. In that case componentManager
    // stays null and onDestroy leaves it alone.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      componentManager = getComponentManager().b();
      if (componentManager.b()) {
        componentManager.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final dagger.hilt.android.internal.managers.a getComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check, inside the lock, stops two racing threads from both creating a
        // manager.
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PinChangeActivityInjector) generatedComponent()).injectActivity(((PinChangeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded skipped its branch, so this call is made only for a manager that
    // onCreate set.
    if (componentManager != null) {
      componentManager.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
