/*
 * Base for the application object: it supplies its dependency component and fills its own fields
 * at most once. The supplier builds a DaggerAppComponent with this instance as the app context.
 * customInject calls injectOnce, which casts the component to AppInjector and passes this object
 * to injectApp.
 */
package com.velvomex.app;

import com.velvomex.base.BaseApplication;

public abstract class InjectableBaseActivity extends BaseApplication
    implements dagger.hilt.internal.c, dagger.hilt.android.internal.migration.HasCustomInject {
  /**
   * Set to true before injectApp runs, so any later call, including one made during injection,
   * returns early.
   */
  private boolean injected = false;

  private final dagger.hilt.android.internal.managers.d componentManager =
      new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    @Override
    public Object get() {
      // Each call to this supplier builds a new component around this instance.
      return DaggerAppComponent.builder()
          .appContextModule(new dagger.hilt.android.internal.modules.c(InjectableBaseActivity.this))
          .build();
    }
  });

  @Override
  public final void customInject() {
    injectOnce();
  }

  public final dagger.hilt.android.internal.managers.d getComponentManager() {
    return componentManager;
  }

  protected void injectOnce() {
    if (injected) {
      return;
    }
    injected = true;
    // Throws ClassCastException unless the object returned by generatedComponent() implements AppInjector.
    AppInjector appInjector = (AppInjector) this.generatedComponent();
    // injectApp takes an App, so this object must be an App at runtime.
    appInjector.injectApp(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
