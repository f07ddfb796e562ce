/*
 * Base activity that wires FullscreenVideoActivity into Hilt dependency injection. The constructor
 * registers a listener, so injection runs as soon as a context is available, ahead of onCreate.
 * Injection reads the generated component, which is built lazily and only once, and casts it to
 * FullscreenVideoActivityInjector. onCreate then sets componentManager, but only when the
 * application is a Hilt application. onDestroy calls into componentManager if it was set.
 */
package com.velvomex.features.fullscreenvideo.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.a;
import dagger.hilt.android.internal.managers.h;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class FullscreenVideoHiltActivity extends BaseActivity implements c {
  private h componentManager;

  /**
   * This is volatile so that the unlocked first check in getGeneratedComponentManager sees a fully
   * built object when another thread created it.
   */
  private volatile a generatedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag keeps repeated context callbacks from injecting twice.
   */
  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package can extend it. The
   * listener has to be added here, before the framework delivers the context.
   */
  FullscreenVideoHiltActivity() {
    super();
    this.registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  // Only a Hilt application provides the component; the holder then receives the creation extras.
  private void initializeComponentManager() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      componentManager = getGeneratedComponentManager().b();
      if (componentManager.b()) {
        componentManager.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final a getGeneratedComponentManager() {
    if (generatedComponentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  protected a createComponentManager() {
    return new a(this);
  }

  /**
   * The flag is set before injecting, so a re-entrant call made during injection does nothing. The
   * cast assumes this object is a FullscreenVideoActivity.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((FullscreenVideoActivityInjector) generatedComponent()).injectFullscreenVideoActivity((FullscreenVideoActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Wraps the framework's default factory, so that view models Hilt knows about are built with
    // injected dependencies. Others fall back to the wrapped factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initializeComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // componentManager stays null when the application was not a GeneratedComponentManager, hence
    // the guard.
    if (componentManager != null) {
      componentManager.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getGeneratedComponentManager().generatedComponent();
  }
}
