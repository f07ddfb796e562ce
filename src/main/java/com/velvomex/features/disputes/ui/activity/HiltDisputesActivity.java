/*
 * Base activity that fills DisputesActivity's dependencies as soon as a context is available,
 * before subclass code runs. The constructor registers a context listener whose callback calls
 * inject(). inject() asks a lazily created manager for the component and casts it to
 * DisputesActivityComponent. onCreate derives a second manager, componentManager, from the first,
 * and onDestroy calls a() on it when one was made.
 */
package com.velvomex.features.disputes.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class HiltDisputesActivity extends BaseActivity implements dagger.hilt.internal.c {
    private h componentManager;
    private volatile dagger.hilt.android.internal.managers.a generatedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so this instance is filled at most once, even if the context listener fires
     * more than once.
     */
    private boolean injected = false;

    HiltDisputesActivity() {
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

    /**
     * Runs only when the application implements GeneratedComponentManager; otherwise componentManager
     * stays null, which onDestroy tolerates.
     */
    private void initComponentManager() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager = getGeneratedComponentManager().b();
            // c() receives the default view-model creation extras only when b() on the new manager
            // returns true; otherwise the manager is kept without them.
            if (componentManager.b()) {
                componentManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.a getGeneratedComponentManager() {
        // Double-checked locking: because the field is volatile, the unsynchronized first read
        // sees a fully built manager. The second check inside the lock stops two threads from each
        // creating one.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null)
                    generatedComponentManager = createComponentManager();
            }
        }
        return generatedComponentManager;
    }
    
    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }
    
    protected void inject() {
        if (!injected) {
            // The flag is set before the component call, so a repeated call returns at once
            // instead of filling the fields again.
            injected = true;
            ((DisputesActivityComponent) generatedComponent()).injectActivity((DisputesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to getActivityFactory and returns the factory
        // that the library builds around it for this activity's view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    protected void onCreate(Bundle installedActivityComponent) {
        super.onCreate(installedActivityComponent);
        // componentManager is assigned only here, after super.onCreate returns.
        initComponentManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (componentManager != null)
            componentManager.a();
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through getGeneratedComponentManager, so the manager is created on first
        // use and the same one is reused afterwards.
        return getGeneratedComponentManager().generatedComponent();
    }
}
