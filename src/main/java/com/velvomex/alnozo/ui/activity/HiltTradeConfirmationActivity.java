/*
 * Injects TradeConfirmationActivity through Hilt's activity component. The context-available
 * listener added in the constructor calls injectActivity, which injects through
 * TradeConfirmationActivityEntryPoint using the component from a lazily built
 * ActivityComponentManager. onCreate prepares the SavedStateHandleHolder's view-model extras, and
 * onDestroy releases them. Hilt's activity factory wraps the superclass view-model factory.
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

public abstract class HiltTradeConfirmationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager() first runs. The double check under componentManagerLock
   * builds only one manager, and volatile publishes it to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injection so it runs only on the first call.
   */
  private boolean injected = false;

  HiltTradeConfirmationActivity() {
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
    if (getApplication() instanceof GeneratedComponentManager) {
      // The holder is filled only for a Hilt application; otherwise it stays null, which onDestroy
      // checks for.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are applied only to an invalid holder.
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
    // Because the flag is set first, a repeat callback returns early. The cast requires a
    // TradeConfirmationActivity instance.
    injected = true;
    ((TradeConfirmationActivityEntryPoint) generatedComponent()).injectTradeConfirmationActivity((TradeConfirmationActivity) UnsafeCasts.unsafeCast(this));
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
