/*
 * Base for AppetizerActivity that creates a Hilt component manager on first use and injects the
 * activity once through AppetizerActivityInjector when its context becomes available. In onCreate
 * it fetches the delegate from that manager, and in onDestroy it calls the delegate back. View
 * model creation runs through DefaultViewModelFactories wrapped around the superclass factory.
 */
package com.velvomex.features.appetizer.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

/**
 * Hilt base activity that wires component injection for AppetizerActivity.
 */
public abstract class Hilt_AppetizerActivity extends BaseActivity implements dagger.hilt.internal.c {
  private h hiltDelegate;
  /**
   * Volatile so that a thread skipping the lock in getComponentManager never sees a partly
   * published manager.
   */
  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private final Object componentLock = new Object();

  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  @Override
  public final Object generatedComponent(){
    return this.getComponentManager().generatedComponent();
  }

  /**
   * The inner null check under componentLock ensures that only one manager is ever created, even
   * if several threads race past the outer check.
   */
  public final dagger.hilt.android.internal.managers.a getComponentManager() {
    if (componentManager == null) {
      synchronized(componentLock) {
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
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      hiltDelegate = getComponentManager().b();
      if (hiltDelegate.b()){
        hiltDelegate.c(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerContextListener(){
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private boolean injected = false;

  protected void inject() {
    // The flag is set before injecting, so repeated calls, from the context listener or a
    // subclass, are no-ops.
    if(!injected){
      injected = true;
      ((AppetizerActivityInjector)generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate. It leaves hiltDelegate null when the application is not a
    // GeneratedComponentManager.
    injectIfNeeded();
  }

    @Override
  protected void onDestroy() {
    super.onDestroy();
    // Skipped when injectIfNeeded never assigned a delegate.
    if (hiltDelegate != null) {
      hiltDelegate.a();
    }
  }

    @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models for this activity are created through Hilt's
    // activity factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Package-private, so only classes in this package can extend it. The context listener is added
   * here, ahead of any lifecycle callback that could deliver the context.
   */
  Hilt_AppetizerActivity() {
    super();
    registerContextListener();
  }

}
