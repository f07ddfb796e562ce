/*
 * Hilt wiring for EntryActivity: a lazily created, per-instance component manager supplies the
 * generated component, which inject() casts to EntryActivityComponent so it can inject this
 * instance, once. onCreate fetches a holder from the manager only when the application is a
 * GeneratedComponentManager, and onDestroy calls a() on that holder. The default view-model
 * factory is wrapped by Hilt's activity factory.
 */
package com.velvomex.features.checking.entry.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

// Hilt base of EntryActivity: injects the activity once a context is available.
public abstract class EntryActivityBase extends BaseActivity implements dagger.hilt.internal.c {
  private h componentManagerHolder;

  /**
   * Volatile so that the unlocked null check in getComponentManager sees a fully constructed
   * manager written by another thread.
   */
  private volatile dagger.hilt.android.internal.managers.a componentManagerInstance;

  private final Object componentLock = new Object();

  /**
   * Set before the injection call, so a second context-available event or a direct second call to
   * inject() does nothing.
   */
  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before the context becomes
   * available, so the first availability event triggers inject().
   */
  EntryActivityBase() {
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

  private void injectIfNecessary() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      componentManagerHolder = getComponentManager().b();
      if (componentManagerHolder.b()) {
        componentManagerHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final dagger.hilt.android.internal.managers.a getComponentManager() {
    if (componentManagerInstance == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((EntryActivityComponent) generatedComponent()).injectEntryActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // Stays null when the application isn't a GeneratedComponentManager, so this guard skips a()
    // in that case.
    if (componentManagerHolder != null) {
      componentManagerHolder.a();
    }
  }
}
