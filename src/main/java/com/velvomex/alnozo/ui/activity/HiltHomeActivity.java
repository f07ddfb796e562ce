/*
 * Injects HomeActivity through a Hilt activity component. A context-available listener registered
 * in the constructor triggers injectActivity, which casts the component from componentManager() to
 * HomeActivityEntryPoint and injects once. onCreate fills the SavedStateHandleHolder's view-model
 * extras when needed, and onDestroy clears the holder. Here componentManager() itself returns the
 * ActivityComponentManager, with no separate getter.
 */
package com.velvomex.alnozo.ui.activity;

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

public abstract class HiltHomeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Lazily created through double-checked locking on componentManagerLock. The volatile read
   * ensures that later callers see the published instance.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if the context-available callback fires more than once.
   */
  private boolean injected = false;

  HiltHomeActivity() {
    addContextListener();;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initHiltViewModelExtras() {
    // The holder is only taken from a Hilt application; otherwise it stays null, and onDestroy
    // skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Supplies the default creation extras only when the holder has none valid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectActivity() {
    if (injected) {
      return;
    }
    // Flagged before the call, so re-entry or a second callback does nothing. The unchecked cast
    // succeeds only when the concrete class is HomeActivity.
    injected = true;
    ((HomeActivityEntryPoint) generatedComponent()).injectHomeActivity((HomeActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle sa) {
    super.onCreate(sa);
    initHiltViewModelExtras();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
