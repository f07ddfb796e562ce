/*
 * Base for AccountReOpenActivity that ties Hilt injection to the lifecycle. A listener registered
 * in the constructor injects fields once a context appears, onCreate sets up the saved-state
 * holder and onDestroy clears it. The component manager is built lazily and published through a
 * volatile field.
 */
package com.velvomex.features.reopen.accountreopen.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_AccountReOpenActivity extends BaseActivity implements c {
  private volatile ActivityComponentManager generatedComponentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder componentManager;

  private boolean injected = false;

  /**
   * Registered in the constructor so the listener is already in place before any context becomes
   * available.
   */
  Hilt_AccountReOpenActivity() {
    this.registerInjectListener();
  }

  // Injects dependencies as soon as the activity has a context.
  private void registerInjectListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AccountReOpenActivity.this.inject();
      }
    });
  }

  // Hands the view model creation extras to the saved state holder when it needs them.
  private void injectIfNeeded() {
    // The saved state holder is set up only when the application is a GeneratedComponentManager. Otherwise
    // componentManager stays null and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = getComponentManager().getSavedStateHandleHolder();
      if (componentManager.isInvalid()) {
        componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check under componentLock stops two threads from each building one. Because the field
    // is volatile, every thread sees the published reference.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag is set before the injection call, so any repeat call, even one made during
    // injection, does nothing. The cast requires the instance to be an AccountReOpenActivity.
    if (!injected) {
      injected = true;
      ((AccountReOpenActivityInjector) generatedComponent()).injectAccountReOpenActivity(
          (AccountReOpenActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited factory to Hilt, which returns the factory this activity actually uses
    // to build view models.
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
    if (componentManager != null) {
      componentManager.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through getComponentManager, so whichever call comes first creates the manager.
    return getComponentManager().generatedComponent();
  }
}
