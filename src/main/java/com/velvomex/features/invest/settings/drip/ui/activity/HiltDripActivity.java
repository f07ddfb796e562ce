/*
 * Base class that gives the drip activity Hilt injection. The constructor registers a
 * context-available listener, so inject() runs when the activity first gets a context, and the
 * injected flag makes any later call a no-op. inject() reaches the generated component through
 * componentManager(), which builds the manager lazily under a lock, and casts it to
 * DripActivityInjector. onCreate then prepares activityComponentManager, but only when the
 * application is a GeneratedComponentManager, and onDestroy calls into it only if it was set.
 */
package com.velvomex.features.invest.settings.drip.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class HiltDripActivity extends BaseActivity implements dagger.hilt.internal.c {
  private h activityComponentManager;

  /**
   * volatile lets the double-checked read in componentManager() see a fully built object from any
   * thread.
   */
  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltDripActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initializeInjection() {
    // Setup happens only when the application is an instance of GeneratedComponentManager. Otherwise
    // activityComponentManager stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      activityComponentManager = componentManager().b();
      if (activityComponentManager.b()) {
        activityComponentManager.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final dagger.hilt.android.internal.managers.a componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the call so that a nested inject() during injection returns at once.
      injected = true;
      ((DripActivityInjector) generatedComponent()).injectActivity((DripActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeInjection();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, because initializeInjection
    // then skips setup.
    if (activityComponentManager != null) {
      activityComponentManager.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
