/*
 * Prepares AutoStashActivity for Hilt in two steps. A context-available listener registered by the
 * constructor casts the component to AutoStashActivityInjector and injects the activity. onCreate
 * then calls super and fetches a lifecycle manager from the same component manager. The component
 * manager is created lazily under componentLock. onDestroy calls a() on the lifecycle manager only
 * if one was obtained.
 */
package com.velvomex.features.autostash.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

/**
 * Hilt base class that injects {@link AutoStashActivity} once its context is available.
 */
public abstract class Hilt_AutoStashActivity extends BaseActivity implements dagger.hilt.internal.c {
  private h lifecycleManager;

  /**
   * Volatile for the double-checked creation in getComponentManager, where componentLock ensures
   * createComponentManager runs once when first calls race.
   */
  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject, so a repeated context-available event leaves the fields as first injected.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; registering here puts the
   * listener in place before the first context-available event.
   */
  Hilt_AutoStashActivity() {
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

  /**
   * Does its work only when the application implements GeneratedComponentManager. Otherwise
   * lifecycleManager stays null, and onDestroy skips it.
   */
  private void injectIfNecessary() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      lifecycleManager = getComponentManager().b();
      // The creation extras from getDefaultViewModelCreationExtras are passed on only when
      // lifecycleManager.b() returns true.
      if (lifecycleManager.b()) {
        lifecycleManager.c(getDefaultViewModelCreationExtras());
      }
    }
  }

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

  protected void inject() {
    if (!injected) {
      injected = true;
      AutoStashActivityInjector injector = ((AutoStashActivityInjector) generatedComponent());
      injector.injectActivity((AutoStashActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNecessary();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (lifecycleManager != null) {
      lifecycleManager.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
