/*
 * Adds dependency injection and view model wiring to ResetPinActivity. The constructor registers a
 * listener, so inject() runs once the activity's context is available. inject() gets the generated
 * component from the lazily built component manager, casts it to ResetPinActivityInjector and
 * passes it this activity. onCreate sets up the state holder after the superclass runs, and
 * onDestroy calls a() on that holder only if it was assigned. The injected flag turns repeat
 * inject() calls into no-ops.
 */
package com.velvomex.features.checking.pinmanagement.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

/**
 * Hilt base of {@link ResetPinActivity}; injects it once its context is available.
 */
public abstract class Hilt_ResetPinActivity extends BaseActivity implements dagger.hilt.internal.c {
  // Holder handed out by the component manager; receives the view model creation extras.
  private dagger.hilt.android.internal.managers.h stateHolder;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully assigned manager
   * written by another thread.
   */
  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so a second or re-entrant inject() returns without
   * injecting again.
   */
  private boolean injected = false;

  Hilt_ResetPinActivity() {
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Assignment is short-circuited. The field stays null unless the application is a
   * GeneratedComponentManager, and extras are passed only when b() is true.
   */
  private void initStateHolder() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager
        && (stateHolder = componentManager().b()).b()) {
      stateHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * componentManager() calls this at most once per instance, inside the lock; a subclass may
   * override it to supply another manager.
   */
  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  public final dagger.hilt.android.internal.managers.a componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ResetPinActivityInjector) generatedComponent()).injectResetPinActivity(
          (ResetPinActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The superclass factory is passed through as the delegate, so view models are created by the
   * Hilt activity factory with that factory behind it.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initStateHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The field is read once into a local, and the null check and the call both use that one
    // value.
    dagger.hilt.android.internal.managers.h holder = this.stateHolder;
    if (holder != null) {
      holder.a();
    }
  }
}
