package com.velvomex.features.checking.pinmanagement.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

/**
 * Hilt base of {@link CreatePinActivity}; injects it once its context is available.
 */
public abstract class Hilt_CreatePinActivity extends BaseActivity implements dagger.hilt.internal.c {
  // Holder handed out by the component manager; receives the view model creation extras.
  private dagger.hilt.android.internal.managers.h stateHolder;

  /**
   * volatile is required by the double-checked locking in componentManager(). Without it, another
   * thread could see a partly built manager.
   */
  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() from setting the activity's members more than once if the context listener
   * fires again.
   */
  private boolean injected = false;

  /**
   * The listener is registered in the constructor because it has to be in place before the context
   * becomes available.
   */
  Hilt_CreatePinActivity() {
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
   * stateHolder is assigned only when the application is a GeneratedComponentManager. If that check
   * fails, or b() is false, no extras are passed. onDestroy allows for the null field.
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
   * The check is repeated inside the lock so that two racing threads create only one manager.
   * createComponentManager() runs at most once per activity.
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
    // The flag is set before the call, so a re-entrant call cannot inject a second time.
    if (!injected) {
      injected = true;
      ((CreatePinActivityInjector) generatedComponent()).injectCreatePinActivity(
          (CreatePinActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate(), by which point the context listener has already triggered
    // inject().
    initStateHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // holder is null when initStateHolder() skipped the assignment.
    dagger.hilt.android.internal.managers.h holder = this.stateHolder;
    if (holder != null) {
      holder.a();
    }
  }
}
