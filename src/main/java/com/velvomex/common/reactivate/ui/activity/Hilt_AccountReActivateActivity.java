/*
 * Prepares an AccountReActivateActivity for injection: the constructor registers a
 * context-available listener that injects fields through AccountReActivateActivityComponent, taken
 * from a lazily created manager of type a. After super.onCreate, injectOnCreate may fetch an h
 * object from that manager and pass it the default ViewModel creation extras. onDestroy calls a()
 * on that object only if it was set.
 */
package com.velvomex.common.reactivate.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_AccountReActivateActivity extends BaseActivity implements dagger.hilt.internal.c {
  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before any context is delivered to
   * the activity.
   */
  Hilt_AccountReActivateActivity() {
    registerContextListener();
  }

  private h contextManager;

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AccountReActivateActivity.this.inject();
      }
    });
  }

  private void injectOnCreate() {
    // contextManager is set only when the application implements GeneratedComponentManager; otherwise
    // it stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      contextManager = getComponentManager().b();
      if (contextManager.b()) {
        contextManager.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * A volatile read first, then a second null check under componentLock, so only one a instance is
   * built even under concurrent first calls.
   */
  public final dagger.hilt.android.internal.managers.a getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  /**
   * Called from the context listener; injected is set first, so any further dispatch does nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountReActivateActivityComponent) generatedComponent()).inject((AccountReActivateActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectOnCreate();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // contextManager is also null if onCreate never reached injectOnCreate, so this guard keeps
    // onDestroy from throwing a NullPointerException.
    if (contextManager != null) {
      contextManager.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
