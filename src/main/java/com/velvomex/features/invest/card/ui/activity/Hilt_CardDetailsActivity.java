/*
 * Base activity for CardDetailsActivity that performs one-time dependency injection and owns a
 * lazily created component manager. A context-available listener added in the constructor calls
 * inject(), which casts the object from generatedComponent() to
 * CardDetailsActivity_GeneratedInjector and injects this activity. The manager from
 * getComponentManager serves both generatedComponent() and injectIfNeeded(), the latter running
 * after super.onCreate. onDestroy calls into the stored h only if injectIfNeeded assigned it.
 */
package com.velvomex.features.invest.card.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_CardDetailsActivity extends BaseActivity implements dagger.hilt.internal.c {
  private h componentManager;

  private final Object componentLock = new Object();

  /**
   * Volatile so a manager created under the lock is seen fully built by other threads.
   */
  private volatile dagger.hilt.android.internal.managers.a generatedComponentManager;

  /**
   * Once true, inject() does nothing, so the activity is injected at most once.
   */
  private boolean injected = false;

  Hilt_CardDetailsActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void injectIfNeeded() {
    // When the application is not a GeneratedComponentManager, nothing runs and componentManager
    // stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      this.componentManager = getComponentManager().b();
      if (this.componentManager.b()) {
        this.componentManager.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final dagger.hilt.android.internal.managers.a getComponentManager() {
    // Checked without the lock for the common case, then again under componentLock so only one
    // thread calls createComponentManager.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so an exception from the injector is not followed by a second
      // attempt.
      injected = true;
      ((CardDetailsActivity_GeneratedInjector) generatedComponent()).injectActivity(
          (CardDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This stays null when injectIfNeeded did not assign it, for example when the application is
    // not a GeneratedComponentManager.
    if (componentManager != null) {
      componentManager.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
