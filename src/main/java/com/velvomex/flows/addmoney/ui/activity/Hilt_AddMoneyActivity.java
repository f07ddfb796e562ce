/*
 * Base class that performs Hilt injection for AddMoneyActivity. The constructor registers a
 * context-available listener, so inject() runs as soon as the activity gets a context. The
 * component comes from a lazily created manager guarded by double-checked locking. onCreate and
 * onDestroy set up and release extra manager state only when the application itself hosts
 * generated components.
 */
package com.velvomex.flows.addmoney.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_AddMoneyActivity extends BaseActivity implements dagger.hilt.internal.c {
  private final Object componentManagerLock = new Object();

  /**
   * volatile so that a manager published under the lock is seen fully built by threads that read
   * it outside the lock.
   */
  private volatile dagger.hilt.android.internal.managers.a lazyComponentManager;

  /**
   * Stays null unless initComponentManagerState found a generated-component application. onDestroy
   * relies on that null.
   */
  private h componentManager;

  /**
   * Guards inject() so the field assignments happen only once per activity instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_AddMoneyActivity() {
    registerContextListener();
  }
  @Override
  public final Object generatedComponent() {
    return generatedComponentManager().generatedComponent();
  }
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
  private void initComponentManagerState() {
    // Only set up when the application itself hosts the generated components.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      componentManager = generatedComponentManager().b();
      // The default view-model creation extras are passed to the manager only when its b() returns
      // true.
      if (componentManager.b()) {
        componentManager.c(getDefaultViewModelCreationExtras());
      }
    }
  }
  public final dagger.hilt.android.internal.managers.a generatedComponentManager() {
    // The unlocked first check keeps later calls lock-free. The second check inside the lock stops
    // two threads from each creating a manager.
    if (lazyComponentManager == null) {
      synchronized (componentManagerLock) {
        if (lazyComponentManager == null) {
          lazyComponentManager = createComponentManager();
        }
      }
    }
    return lazyComponentManager;
  }
  /**
   * Protected so a subclass can supply another manager. It is called at most once, under the lock.
   */
  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a nested inject() during injection returns
      // at once.
      injected = true;
      ((AddMoneyActivityComponent) generatedComponent()).injectAddMoneyActivity(((AddMoneyActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentManagerState();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // componentManager is null when the application check failed, and the release call is skipped
    // in that case.
    if (componentManager != null) {
      componentManager.a();
    }
  }
}
