/*
 * Lazily builds the ActivityComponentManager that backs this activity's Hilt component. It injects
 * the activity's members once, triggered by a context listener that is registered at construction.
 * The same manager serves both generatedComponent and componentManager. onCreate takes the
 * manager's saved state handle holder and onDestroy clears it, so the holder lives no longer than
 * the activity.
 */
package com.velvomex.features.checking.mrdc.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt base class for {@link MrdcActivity}.
 */
public abstract class HiltMrdcActivity
    extends BaseActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Volatile so that the unlocked first null check in getComponentManager sees a fully constructed
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerLazy;

  private final Object componentLock = new Object();

  /**
   * Null unless injectIfNeeded ran with an application that is a GeneratedComponentManager;
   * onDestroy checks this before clearing.
   */
  private SavedStateHandleHolder componentManager;

  /**
   * Set before injecting, so repeated context callbacks inject only once.
   */
  private boolean injected = false;

  /**
   * Registering the listener here puts it in place before the activity can receive its context.
   */
  HiltMrdcActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivityOnce();
      }
    });
  }

  // Hands the view model creation extras to the saved state holder when it is not yet set up.
  private void injectIfNeeded() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      componentManager = getComponentManager().getSavedStateHandleHolder();
      if (componentManager.isInvalid()) {
        componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * The second null check under the lock stops two threads that both saw null from each creating a
   * manager.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManagerLazy == null) {
      synchronized (componentLock) {
        if (componentManagerLazy == null) {
          componentManagerLazy = createComponentManager();
        }
      }
    }
    return componentManagerLazy;
  }

  /**
   * getComponentManager calls this at most once per activity, while holding componentLock.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectActivityOnce() {
    if (!injected) {
      // The component is cast to MrdcActivityInjector, so the activity component must implement
      // that interface for the call to succeed.
      injected = true;
      ((MrdcActivityInjector) generatedComponent()).injectActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null when onCreate found an application that is not a GeneratedComponentManager.
    if (componentManager != null) {
      componentManager.clear();
    }
  }
  /**
   * Returns the Hilt component of this activity.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }
}
