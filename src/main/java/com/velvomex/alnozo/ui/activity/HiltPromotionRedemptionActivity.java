/*
 * Injects PromotionRedemptionActivity with Hilt. The constructor adds a context listener whose
 * callback runs injectActivity, which uses the lazily created ActivityComponentManager's component
 * as a PromotionRedemptionActivityEntryPoint. After super.onCreate, the SavedStateHandleHolder
 * gets default view-model extras if it is invalid, and super.onDestroy is followed by clearing it.
 * The view-model factory delegates to Hilt's activity factory, wrapping the superclass default.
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

public abstract class HiltPromotionRedemptionActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first access by componentManager() and then reused. The volatile field and the lock
   * keep concurrent first calls from building two managers.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, later injectActivity calls return without touching the component.
   */
  private boolean injected = false;

  HiltPromotionRedemptionActivity() {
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
      // Reached only when the application is a GeneratedComponentManager, so the null check in
      // onDestroy covers the other case.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
    // Set before injecting, so a repeat callback does nothing. The cast fails unless this object
    // is a PromotionRedemptionActivity.
    injected = true;
    ((PromotionRedemptionActivityEntryPoint) generatedComponent()).injectPromotionRedemptionActivity((PromotionRedemptionActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback that Hilt's activity factory wraps.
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
