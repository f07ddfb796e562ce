/*
 * Injects StatementsActivity's members and ties Hilt's generated objects to its lifecycle. The
 * constructor registers a context listener that calls inject. inject casts generatedComponent() to
 * StatementsActivityComponent and calls injectActivity, and the injected flag limits this to one
 * run. The component manager behind generatedComponent() is created lazily and then shared by
 * every caller. onCreate keeps the object from the manager's b() in extrasHolder and may pass it
 * the default view-model creation extras, onDestroy calls its a(), and view models come from
 * Hilt's activity factory wrapping the default one.
 */
package com.velvomex.features.checking.statements.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_StatementsActivity extends BaseActivity implements dagger.hilt.internal.c {
  private h extrasHolder;

  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StatementsActivity() {
    super();
    // The listener is registered in the constructor so it is in place before the activity's
    // context becomes available.
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void injectOnCreate() {
    // The holder is set up only when the application implements GeneratedComponentManager; otherwise
    // extrasHolder stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      extrasHolder = getComponentManager().b();

      if (extrasHolder.b()) {
        extrasHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.a getComponentManager() {
    // Double-checked locking: the volatile field lets this unlocked read see a fully built
    // manager, and the second null check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
  * Creates a new instance of the component manager for this Activity.
  */
  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injectActivity runs, so a call that re-enters inject during
      // injection returns without injecting twice.
      injected = true;
      ((StatementsActivityComponent) generatedComponent()).injectActivity((StatementsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, so the default view-model creation extras are read only once
    // the base activity has finished its own creation.
    injectOnCreate();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The field is copied to a local so the null check and the call use a single read.
    h extrasHolder = this.extrasHolder;
    if (extrasHolder != null) {
      extrasHolder.a();
    }
  }
}
