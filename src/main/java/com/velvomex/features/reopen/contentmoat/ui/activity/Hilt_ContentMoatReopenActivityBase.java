/*
 * Injects the content moat reopen activity once a context is available, using the component
 * manager it creates on demand. The constructor registers a listener whose callback calls inject.
 * inject sets its flag and then passes this activity to the ContentMoatReOpenActivityInjector
 * obtained from generatedComponent. onCreate stores activityComponentWrapper from that same
 * manager, but only when the application implements GeneratedComponentManager. onDestroy calls a
 * on the wrapper only if it was set.
 */
package com.velvomex.features.reopen.contentmoat.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_ContentMoatReopenActivityBase extends BaseActivity implements dagger.hilt.internal.c {

  /**
   * Stored in onCreate so that onDestroy calls a on the same object it obtained.
   */
  private h activityComponentWrapper;

  private final Object componentManagerLock = new Object();

  // Volatile so that the double-checked locking in getComponentManager() is safe.
  private volatile dagger.hilt.android.internal.managers.a componentManager;

  // Indicates whether the injector has run.
  private boolean injected = false;

  Hilt_ContentMoatReopenActivityBase() {
    // Registered in the constructor so the listener is already in place when the context first
    // becomes available.
    registerContextListener();
  }

  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  /**
   * The component manager of this activity, created on first use.
   */
  public final dagger.hilt.android.internal.managers.a getComponentManager() {
    // The unlocked check skips the lock once the manager exists. The second check, made while
    // holding componentManagerLock, stops two threads that both saw null from each creating a
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
   * Provides the ability to manually inject this Activity
   */
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a call made while injection is in progress does nothing.
      // The cast below requires this object to be a ContentMoatReOpenActivity, otherwise
      // ClassCastException is thrown.
      injected = true;
      ((ContentMoatReOpenActivityInjector) generatedComponent()).injectActivity(((ContentMoatReOpenActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  private void injectIfNeeded() {
    // Setup is skipped unless the application implements GeneratedComponentManager. In that case
    // activityComponentWrapper stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      activityComponentWrapper = getComponentManager().b();
      if (activityComponentWrapper.b()) {
        activityComponentWrapper.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The check is needed because injectIfNeeded leaves the field null when setup is skipped.
    if (activityComponentWrapper != null) {
      activityComponentWrapper.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, which returns the factory used
    // for this activity's view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
