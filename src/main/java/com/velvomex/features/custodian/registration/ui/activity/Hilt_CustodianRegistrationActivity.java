/*
 * Base activity that injects CustodianRegistrationActivity's fields from a component supplied by
 * Hilt. The constructor registers a context-available listener, so inject runs when the activity
 * receives its context. inject casts the component to CustodianRegistrationActivityInjector and
 * uses a flag so it runs at most once. The component manager is created lazily and only once, and
 * the default ViewModel factory is wrapped with Hilt's activity factory.
 */
package com.velvomex.features.custodian.registration.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

/**
 * Hilt base activity that wires component injection for CustodianRegistrationActivity.
 */
public abstract class Hilt_CustodianRegistrationActivity extends BaseActivity implements dagger.hilt.internal.c {
  /**
   * Assigned only in injectIfNeeded when the application is a GeneratedComponentManager, so it can
   * stay null. onDestroy checks for that.
   */
  private h hiltDelegate;

  /**
   * volatile makes a manager written under the lock visible to threads that read it without the
   * lock.
   */
  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private final Object componentLock = new Object();

  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the outer check avoids locking once the manager exists, and the inner
   * check stops two threads from each creating one.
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

  /**
   * This runs only when the application is a GeneratedComponentManager. Otherwise hiltDelegate stays
   * null.
   */
  private void injectIfNeeded() {
    // For any other application type, nothing happens here and hiltDelegate stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      hiltDelegate = getComponentManager().b();
      if (hiltDelegate.b()) {
        hiltDelegate.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Makes every call to inject after the first one a no-op, so fields are injected once per
   * instance.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call to inject during injection returns at
      // once.
      injected = true;
      ((CustodianRegistrationActivityInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which is where the context listener has already triggered inject.
    injectIfNeeded();
  }

  protected void onDestroy() {
    super.onDestroy();
    // The null check covers applications for which injectIfNeeded never assigned the delegate.
    if (hiltDelegate != null) {
      hiltDelegate.a();
    }
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's activity factory from DefaultViewModelFactories.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Package-private, so only classes in this package can extend it. The listener is registered
   * here so it is in place before onCreate dispatches the context.
   */
  Hilt_CustodianRegistrationActivity() {
    super();
    registerContextListener();
  }
}
