/*
 * Adds dependency injection and view model wiring to SetVirtualPinActivity. A context-available
 * listener registered in the constructor triggers inject(). inject() casts the component returned
 * by the double-checked, lazily created component manager to SetVirtualPinActivityInjector and
 * injects this activity into it. The state holder is set up after super.onCreate and is released
 * in onDestroy only when it was assigned. The injected flag makes inject() act at most once per
 * instance.
 */
package com.velvomex.features.checking.pinmanagement.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

/**
 * Hilt base of {@link SetVirtualPinActivity}; injects it once its context is available.
 */
public abstract class Hilt_SetVirtualPinActivity extends BaseActivity implements dagger.hilt.internal.c {
  // Holder handed out by the component manager; receives the view model creation extras.
  private dagger.hilt.android.internal.managers.h stateHolder;

  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector call, so any later inject() returns at once.
   */
  private boolean injected = false;

  Hilt_SetVirtualPinActivity() {
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Because && short-circuits, componentManager().b() is never called for an application that is
   * not a GeneratedComponentManager, and stateHolder then stays null.
   */
  private void initStateHolder() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager
        && (stateHolder = componentManager().b()).b()) {
      stateHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  /**
   * Double-checked locking: the common path reads the volatile field without locking, and the lock
   * makes sure concurrent first calls build only one manager.
   */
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SetVirtualPinActivityInjector) generatedComponent()).injectSetVirtualPinActivity(
          (SetVirtualPinActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initStateHolder();
  }

  /**
   * The null check covers an activity whose onCreate never assigned the holder.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    dagger.hilt.android.internal.managers.h holder = this.stateHolder;
    if (holder != null) {
      holder.a();
    }
  }
}
