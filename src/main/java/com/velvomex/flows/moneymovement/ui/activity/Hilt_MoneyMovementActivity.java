package com.velvomex.flows.moneymovement.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.a;
import dagger.hilt.android.internal.managers.h;
import dagger.hilt.internal.c;

/**
 * Hilt base class for {@link MoneyMovementActivity}; injects the activity once a context is available.
 */
public abstract class Hilt_MoneyMovementActivity extends BaseActivity implements c { private volatile a componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Only touched on the main thread through inject, so it is not volatile.
   */
  private boolean injected = false;
  private h lifecycleHelper;

  Hilt_MoneyMovementActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Registered in the constructor so injection runs as soon as a context exists, before the
    // subclass's onCreate body reads injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Takes the lifecycle helper from the component manager when the application provides
   * generated components, and hands it the default creation extras if it asks for them.
   */
  private void initLifecycleHelper() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      lifecycleHelper = getComponentManager().b();
      if (lifecycleHelper.b()) {
        lifecycleHelper.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager, creating it lazily.
   */
  public final a getComponentManager() {
    // Double-checked locking on the volatile field, so at most one component manager is ever
    // created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager; subclasses may override this.
   */
  protected a createComponentManager() {
    return new a(this);
  }

  /**
   * Injects the activity once.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting so that a second call, even a reentrant one, never injects twice.
      injected = true;
      MoneyMovementActivityInjector activityInjector = ((MoneyMovementActivityInjector) generatedComponent());
      activityInjector.injectActivity(((MoneyMovementActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run first: it fires the context listener and so completes injection
    // before the lifecycle helper is taken.
    super.onCreate(savedInstanceState);
    initLifecycleHelper();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application did not pass the instanceof check in initLifecycleHelper.
    if(lifecycleHelper != null) {
      lifecycleHelper.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
