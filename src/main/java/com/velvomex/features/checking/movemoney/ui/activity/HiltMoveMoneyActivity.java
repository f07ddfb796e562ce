/*
 * Sets up Hilt injection for the move money activity. A listener registered in the constructor
 * injects members once the context is available, and the component manager is built lazily under a
 * lock. onCreate hands creation extras to the saved-state holder, and onDestroy clears that
 * holder. Injection goes through the generated component cast to MoveMoneyActivityInjector, with
 * this object cast to MoveMoneyActivity, so the cast fails unless the running object is a
 * MoveMoneyActivity.
 */
package com.velvomex.features.checking.movemoney.ui.activity;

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

public abstract class HiltMoveMoneyActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /** Provides the componentManager which manages the Hilt component. */
  private volatile ActivityComponentManager componentManager;

  /** The lock for knowing when to initialize the component manager. */
  private final Object componentLock = new Object();

  /**
   * Guards inject() so that members are written at most once, whoever calls it.
   */
  private boolean injected;

  /**
   * Set in onCreate only when the application is a GeneratedComponentManager, and null otherwise.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  HiltMoveMoneyActivity() {
    // Registering here puts the listener in place before the context becomes available, so
    // injection runs inside super.onCreate, ahead of injectIfNeeded.
    registerInjectionListener();
  }

  /** Creates a new {@link ActivityComponentManager}. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Returns the {@link ActivityComponentManager}. */
  public final ActivityComponentManager componentManager() {
    // Uses double-checked locking. The volatile field lets the unlocked read see a fully built
    // manager, and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
    });
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager)  {
      // Hands the default creation extras to the holder while it is not yet valid.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Injects the activity's members once.
   */
  protected void inject() {
    // The flag is set before the injector runs, so a call that re-enters inject() during injection
    // returns without injecting twice.
    if (!injected) {
      injected = true;
      ((MoveMoneyActivityInjector) generatedComponent()).injectMoveMoneyActivity((MoveMoneyActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's activity factory, which keeps it as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate skipped it because the application was not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Calling this creates the component manager on first access if it does not yet exist.
    return componentManager().generatedComponent();
  }
}
