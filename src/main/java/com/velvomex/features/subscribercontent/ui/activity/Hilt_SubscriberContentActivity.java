/*
 * Base activity that wires Hilt injection into SubscriberContentActivity. The constructor
 * registers a listener so inject runs once the activity's context is available; inject casts the
 * lazily built activity component to SubscriberContentActivityInjector and fills the subclass's
 * fields. onCreate then keeps the component manager's SavedStateHandleHolder, and onDestroy clears
 * it.
 */
package com.velvomex.features.subscribercontent.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscriberContentActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder activityComponentManager;

  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager generatedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so any call after the first does nothing.
   */
  private boolean injected = false;

  Hilt_SubscriberContentActivity() {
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
   * Runs only when the Application is a GeneratedComponentManager; it stores the
   * SavedStateHandleHolder for onDestroy and, if the holder reports itself invalid, gives it the
   * default ViewModel creation extras. It performs no injection itself.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder componentManager = componentManager().getSavedStateHandleHolder();
      activityComponentManager = componentManager;
      if (componentManager.isInvalid()) {
        activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once a manager exists; the second check inside the lock stops
    // two threads that both saw null from building two managers.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Overridable hook that componentManager calls while no manager has been stored yet.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The flag is set before injecting, so a repeated call is a no-op; the cast throws
   * ClassCastException if the generated component does not implement
   * SubscriberContentActivityInjector.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubscriberContentActivityInjector) generatedComponent()).injectActivity(((SubscriberContentActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's DefaultViewModelFactories, whose result is the
    // factory used for this activity's ViewModels.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the Application is not a GeneratedComponentManager, because injectIfNeeded then
    // never stores a holder.
    if (activityComponentManager != null) {
      activityComponentManager.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Builds the component manager on first use, so inject may be the call that creates it.
    return componentManager().generatedComponent();
  }
}
