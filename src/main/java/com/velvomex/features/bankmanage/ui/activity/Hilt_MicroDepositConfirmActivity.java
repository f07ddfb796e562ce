/*
 * Injects MicroDepositConfirmActivity through Hilt. A context listener registered in the
 * constructor calls injectActivity, which passes this activity to the component from
 * generatedComponent() no more than once. That component comes from a component manager created on
 * first request and reused afterwards. onCreate can keep a holder from the manager in
 * extrasHolder, and onDestroy calls a() on it only if it was kept.
 */
package com.velvomex.features.bankmanage.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MicroDepositConfirmActivity extends BaseActivity
    implements dagger.hilt.internal.c {
  private h extrasHolder;

  /**
   * Declared volatile so the unlocked null check in getComponentManager sees a completely
   * constructed manager published by another thread.
   */
  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the component is called, so a second injectActivity call returns at
   * once, even when the first one failed.
   */
  private boolean injected = false;


  Hilt_MicroDepositConfirmActivity() {
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }


  // Hands the default creation extras to the holder when its check passes
  private void injectIfNeeded() {
    // The assignment to extrasHolder sits after the && test, so it happens only for a
    // GeneratedComponentManager application. In every other case the field remains null and
    // onDestroy leaves it alone.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager
        && (extrasHolder = getComponentManager().b()).b()) {
      extrasHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  public final dagger.hilt.android.internal.managers.a getComponentManager() {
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
   * Creates the ComponentManager. Override this to create your own, only to be called once.
   */
  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }


  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((MicroDepositConfirmInjector) generatedComponent()).injectMicroDepositConfirmActivity(((MicroDepositConfirmActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    // Hilt's activity factory is given the superclass factory to build on when creating ViewModels
    // here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    h holder = this.extrasHolder;
    if (holder != null) {
      holder.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
