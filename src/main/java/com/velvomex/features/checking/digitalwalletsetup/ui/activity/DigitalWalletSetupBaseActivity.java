/*
 * Hilt-style base activity that lazily builds at most one ActivityComponentManager and uses its
 * component to inject the concrete DigitalWalletSetupActivity once, when a Context becomes
 * available. onCreate binds the saved-state holder only if the application is itself a component
 * manager, and onDestroy clears it. The default ViewModel factory is wrapped so ViewModels come
 * from the same component.
 */
package com.velvomex.features.checking.digitalwalletsetup.ui.activity;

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

public abstract class DigitalWalletSetupBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile plus the lock gives double-checked locking in componentManager, so a fully built
   * manager is published and at most one is created.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  DigitalWalletSetupBaseActivity() {
    // Registering before any Context exists makes injection run as soon as the Context is
    // available, ahead of subclass code that follows super.onCreate.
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
      // An invalid holder has no creation extras yet, so it is seeded with this activity's default
      // extras.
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
    // The flag is set before inject runs, so a repeated context callback, or an exception thrown
    // by inject, never causes a second injection.
    if (!injected) {
      injected = true;
      ((DigitalWalletSetupActivityInjector) generatedComponent())
          .inject(((DigitalWalletSetupActivity) UnsafeCasts.unsafeCast(this)));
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

    // Still null when the application is not a GeneratedComponentManager, because
    // initSavedStateHandleHolder then skips the assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
