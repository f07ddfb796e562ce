/*
 * Base for TravelNoticeActivity that ties Hilt injection to the activity lifecycle. The
 * constructor registers a context listener, which injects the members once. In onCreate, and only
 * when the application is a GeneratedComponentManager, a lifecycle object is fetched from the
 * lazily built component manager. onDestroy then releases that object. The component manager is
 * created at most once per instance under a lock, and its generated component also supplies the
 * injector.
 */
package com.velvomex.features.checking.travelnotice.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.a;
import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_TravelNoticeActivity extends BaseActivity implements dagger.hilt.internal.c {
  private h lifecycleManager;

  /**
   * Volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile a componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectActivity so that repeated context callbacks inject only once.
   */
  private boolean injected = false;

  Hilt_TravelNoticeActivity() {
    super();

    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // androidx calls this during super.onCreate, so the members are injected before
        // injectOnCreate runs.
        injectActivity();
      }
    });
  }

  private void injectOnCreate() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      this.lifecycleManager = getComponentManager().b();
      // The default view-model creation extras are passed on only when b() reports true.
      if (lifecycleManager.b()) {
        lifecycleManager.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Creates the component manager for this activity.
   *
   * <p>Subclasses can override this method to provide their own custom
   * {@link a}.
   */
  protected a createComponentManager() {
    return new a(this);
  }

  public final a getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns the generated component held by {@code getComponentManager()}.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Injects this activity once, when its context becomes available.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      // This cast fails with ClassCastException if the generated component does not implement
      // TravelNoticeActivityInjector.
      TravelNoticeActivityInjector injector  = ((TravelNoticeActivityInjector) this.generatedComponent());
      TravelNoticeActivity activity = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectTravelNoticeActivity(activity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectOnCreate();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when injectOnCreate skipped its setup, for example under an application that is not a
    // generated component manager.
    if (lifecycleManager != null) {
      lifecycleManager.a();
    }
  }
}
