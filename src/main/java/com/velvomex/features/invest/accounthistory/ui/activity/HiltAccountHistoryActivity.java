/*
 * Base activity that injects AccountHistoryActivity and connects its ViewModel factory and saved
 * state to an activity component. A context-available listener added in the constructor triggers
 * inject, which casts the lazily created component to AccountHistoryActivityInjector. onCreate
 * calls the superclass first and then obtains the SavedStateHandleHolder when the application is a
 * GeneratedComponentManager. onDestroy clears that holder if one was obtained.
 */
package com.velvomex.features.invest.accounthistory.ui.activity;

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

public abstract class HiltAccountHistoryActivity extends BaseActivity implements
        GeneratedComponentManagerHolder {

  /**
   * Remains null when the application is not a GeneratedComponentManager, so onDestroy must check
   * for null before calling clear.
   */
  private SavedStateHandleHolder lifecycleHelper;

  /**
   * volatile makes the unsynchronized null check in componentManager safe to pair with the locked
   * creation.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so a later context-available callback returns without repeating the
   * injection.
   */
  private boolean injected = false;

  HiltAccountHistoryActivity() {
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = componentManager().getSavedStateHandleHolder();
      // Default ViewModel creation extras are supplied only to an invalid holder, so existing
      // extras are not overwritten.
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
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
   * Subclasses may override this. componentManager invokes it at most once per instance because of
   * the double-checked lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountHistoryActivityInjector) generatedComponent())
          .injectAccountHistoryActivity((AccountHistoryActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates default ViewModel creation to the activity component, keeping the superclass
    // factory as the fallback argument.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
