/*
 * Injects a BuyActivity's dependencies once its context becomes available, and holds the component
 * objects that injection uses. The constructor registers a context listener that calls inject().
 * inject() casts the lazily built component to BuyActivityComponent and injects this activity a
 * single time. onCreate also looks up componentManager when the application implements
 * GeneratedComponentManager, and onDestroy calls it only if that lookup happened.
 */
package com.velvomex.features.invest.buy.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class BuyActivityBase extends BaseActivity implements dagger.hilt.internal.c {

    private h componentManager;
    private volatile dagger.hilt.android.internal.managers.a generatedComponentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Set before the inject call, so later firings of the context listener leave the injected
     * fields as they are.
     */
    private boolean injected = false;

    BuyActivityBase() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        // Registered from the constructor, before the activity has a context, so injection waits
        // until the context is delivered instead of running during construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Sets up the saved state holder once the application provides Hilt components.
    private void injectIfNeeded() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager = getComponentManager().b();
            if (componentManager.b()) {
                componentManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        if (generatedComponentManager == null) {
            // Double-checked locking on the volatile field means only one caller builds the
            // manager, even if two threads race on first use.
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((BuyActivityComponent) generatedComponent()).injectBuyActivity(((BuyActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Null whenever the application is not a GeneratedComponentManager, because injectIfNeeded
        // then skips the lookup.
        if (componentManager != null) {
            componentManager.a();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
