/*
 * Supplies PlasticManagementActivity with its dependencies through Hilt. The constructor registers
 * a context-available listener that calls inject, which asks the lazily built
 * ActivityComponentManager for its component and injects this activity once. After super.onCreate,
 * injectIfNeeded fetches the saved-state holder when the Application is a
 * GeneratedComponentManager, and onDestroy clears that holder. The view-model factory is wrapped
 * so that Hilt view models resolve through this activity.
 */
package com.velvomex.features.plastic.ui.activity;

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

/**
 * Base activity that injects {@link PlasticManagementActivity} through its Hilt component.
 */
public abstract class Hilt_PlasticManagementActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * getComponentManager reads this outside the lock, so it is volatile; that makes a manager built
   * by one thread visible to the others.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so repeated context-available callbacks, or an injection that
   * throws, never inject a second time.
   */
  private boolean injected = false;

  /**
   * Stays null unless injectIfNeeded ran with a GeneratedComponentManager application, which is
   * why onDestroy checks it.
   */
  private SavedStateHandleHolder viewModelComponentManager;

  Hilt_PlasticManagementActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection is deferred from the constructor to this callback, so it runs only once the
        // activity has a context to build its component from.
        inject();
      }
    });
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelComponentManager = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is handed this activity's default view-model creation extras, while a
      // valid one is left as it is.
      if (viewModelComponentManager.isInvalid()) {
        viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: once the manager exists the lock is skipped, and the second test
    // inside stops two racing threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  /**
   * Overridable hook that getComponentManager calls at most once per activity instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlasticManagementActivityInjector) generatedComponent()).injectPlasticManagementActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build the view models it knows about, with super's
    // factory as the delegate for the rest.
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when the Application is not a GeneratedComponentManager, because
    // injectIfNeeded then never assigns it.
    if (viewModelComponentManager != null) {
      viewModelComponentManager.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Every call goes through the same cached manager.
    return getComponentManager().generatedComponent();
  }
}
