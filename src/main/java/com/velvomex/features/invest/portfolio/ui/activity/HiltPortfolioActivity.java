/*
 * Base for PortfolioActivity that connects it to Hilt. The constructor registers a
 * context-available listener that calls inject, and inject runs the component's inject at most
 * once per activity. If the Application is a GeneratedComponentManager, onCreate then stores the
 * holder taken from the component manager, and onDestroy calls a() on that holder. The component
 * manager is created lazily under a lock and shared by generatedComponent and injectIfNeeded.
 */
package com.velvomex.features.invest.portfolio.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class HiltPortfolioActivity extends BaseActivity implements dagger.hilt.internal.c {
    private h savedStateHandleHolder;
    /**
     * volatile so that a manager published inside the lock is fully visible to threads that skip
     * the synchronized block.
     */
    private volatile dagger.hilt.android.internal.managers.a componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the component's inject call, so a second listener dispatch or an inject that
     * throws never leads to a second injection.
     */
    private boolean injected = false;

    HiltPortfolioActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        // ComponentActivity dispatches this listener during its own onCreate, so the members are
        // set before injectIfNeeded runs and before any subclass onCreate code that follows super.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltPortfolioActivity.this.inject();
            }
        });
    }

    /**
     * This only runs when the application implements GeneratedComponentManager. Otherwise
     * savedStateHandleHolder stays null.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.savedStateHandleHolder = getComponentManager().b();
            // Hand the view model creation extras to a freshly created holder
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check inside the lock keeps createComponentManager to a single
                // call even when two threads pass the first check together.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    @Override // dagger.hilt.internal.c
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PortfolioActivityInjector) generatedComponent()).inject((PortfolioActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        // a() is called only on a holder stored by injectIfNeeded, and only after super.onDestroy
        // has run.
        h holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a();
        }
    }
}
