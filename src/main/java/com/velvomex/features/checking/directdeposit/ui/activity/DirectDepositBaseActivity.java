/*
 * Hilt-style base activity that creates one ActivityComponentManager on demand and injects the
 * concrete DirectDepositActivity through its component when the Context becomes available. It sets
 * up the saved-state holder in onCreate, only if the application is a component manager, and
 * releases it in onDestroy. The wrapped default factory makes ViewModels come from the same
 * component.
 */
package com.velvomex.features.checking.directdeposit.ui.activity;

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

public abstract class DirectDepositBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Checked once without the lock and again inside it; volatile ensures other threads see a fully
   * constructed manager, so at most one is created.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  DirectDepositBaseActivity() {
    // The listener fires when the Context becomes available, so members are injected before
    // subclass code after super.onCreate runs.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder reported invalid lacks creation extras and is given this activity's defaults.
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

  protected void injectIfNeeded() {
    if (!injected) {
      // Setting the flag first means neither a repeated callback nor a failed inject call triggers
      // another injection.
      injected = true;
      ((DirectDepositActivityInjector) generatedComponent())
          .inject(((DirectDepositActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Null when the application is not a GeneratedComponentManager, since the holder is then never
    // assigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
