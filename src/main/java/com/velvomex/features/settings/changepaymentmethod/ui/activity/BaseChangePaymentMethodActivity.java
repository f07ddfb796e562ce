/*
 * Base activity that injects ChangePaymentMethodActivity through Hilt and owns its component
 * manager. The constructor registers a context listener. When the listener fires,
 * injectOnContextAvailable takes the component from generatedComponent(), which
 * getComponentManager() builds once under a lock, and casts it to
 * ChangePaymentMethodActivityInjector. onCreate then reads savedStateHandleHolder from the
 * manager, and onDestroy calls back into the holder only if it was set.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class BaseChangePaymentMethodActivity extends BaseActivity implements dagger.hilt.internal.c {
  /**
   * Volatile so that the unlocked null check in getComponentManager sees a manager fully built by
   * another thread. Without it, the double-checked locking could hand out a half-initialized
   * object.
   */
  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private h savedStateHandleHolder;

  // Guards the lazy creation of the component manager.
  private final Object lock = new Object();

  /** Used as a guard for injecting activity. */
  private boolean injected = false;

  BaseChangePaymentMethodActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // androidx ComponentActivity dispatches this listener from its onCreate, so injection
        // happens within super.onCreate, ahead of initHiltInjection.
        injectOnContextAvailable();
      }
    });
  }

  private void initHiltInjection() {
    // Skipped when the application is not a GeneratedComponentManager. In that case
    // savedStateHandleHolder stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().b();
      // The holder's c() gets the default ViewModel creation extras only when its b() returns
      // true. Otherwise getDefaultViewModelCreationExtras() is not called here.
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager for this activity, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.a getComponentManager(){
    // The first check, without the lock, keeps later calls cheap. The second check inside the lock
    // stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  protected void injectOnContextAvailable() {
    if (!injected) {
      // Set before injecting, so a repeated callback or a re-entrant call during injection does
      // nothing. The cast to ChangePaymentMethodActivity below throws ClassCastException if
      // another subclass runs this.
      injected = true;
      ((ChangePaymentMethodActivityInjector) generatedComponent()).injectActivity(
          (ChangePaymentMethodActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory is passed to DefaultViewModelFactories.getActivityFactory, so ViewModels
    // created for this activity go through Hilt's activity factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the context listener's injection comes first.
    initHiltInjection();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager. super.onDestroy runs before
    // the holder's a() is called.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
