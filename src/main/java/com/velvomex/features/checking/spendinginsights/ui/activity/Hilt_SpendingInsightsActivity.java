/*
 * Base activity that runs Hilt member injection for SpendingInsightsActivity and holds the
 * component manager behind it. The constructor registers a context listener, so injection runs
 * when the activity's context becomes available. The injected flag stops it from running again
 * after that. The component manager is created lazily and shared by generatedComponent,
 * injectActivity and the saved-state setup in onCreate. onCreate links a SavedStateHandleHolder
 * when the application hosts a generated component, and onDestroy clears that holder.
 */
package com.velvomex.features.checking.spendinginsights.ui.activity;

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

public abstract class Hilt_SpendingInsightsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads it outside the lock in componentManager sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards injectActivity, so a repeated context callback does not inject the fields a second
   * time.
   */
  private boolean injected = false;

  Hilt_SpendingInsightsActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initializeComponentManager() {
    // The holder is fetched only when the application hosts a generated component. Otherwise
    // savedStateHandleHolder stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default ViewModel creation extras, and a valid
      // one is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the check outside the lock skips locking once the field is set, and
    // the check inside stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * An overridable hook for the manager; componentManager calls it at most once and caches the
   * result.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the component does not implement
      // SpendingInsightsActivityInjector. Because the flag is already set, a failed attempt is not
      // retried.
      SpendingInsightsActivityInjector injector = ((SpendingInsightsActivityInjector) generatedComponent());
      SpendingInsightsActivity activity = (SpendingInsightsActivity) UnsafeCasts.unsafeCast(this);
      injector.injectSpendingInsightsActivity(activity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories and returns the factory it
    // produces, so this activity's ViewModels are created through it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    initializeComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onCreate ran under an application without a generated component, so in that case
    // there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
