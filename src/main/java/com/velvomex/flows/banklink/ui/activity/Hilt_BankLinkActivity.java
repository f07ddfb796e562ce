/*
 * Wires Hilt injection into BankLinkActivity. The constructor registers a context-available
 * listener whose inject() call takes the component from a lazily built, cached component manager
 * and passes this activity to its BankLinkActivityInjector. After super.onCreate, injectIfNeeded
 * gets a holder from that same manager, and onDestroy later calls a() on it.
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's
 * DefaultViewModelFactories, with the AndroidX factory as the base.
 */
package com.velvomex.flows.banklink.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;
import dagger.hilt.internal.c;

public abstract class Hilt_BankLinkActivity extends BaseActivity implements c {
    /**
     * Volatile so that the unlocked first read in getComponentManager never sees a half-built
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.a componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Null until injectIfNeeded stores a holder; onDestroy relies on that.
     */
    private h savedStateHolder;

    Hilt_BankLinkActivity() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        // Added from the constructor so the listener already exists when ComponentActivity signals
        // the context during onCreate; BankLinkActivity's fields are therefore set before its own
        // code after super.onCreate() runs.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BankLinkActivity.this.inject();
            }
        });
    }

    /**
     * Only runs when the Application implements GeneratedComponentManager; otherwise savedStateHolder
     * stays null.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            h holder = getComponentManager().b();
            this.savedStateHolder = holder;
            // c() receives the default ViewModel creation extras only when b() returns true.
            if (holder.b()) {
                this.savedStateHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Runs at most once per instance; later callers see the volatile field already
                    // set and skip the lock.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    /**
     * The flag is set before the call, so a repeated or re-entrant call is a no-op. The cast
     * throws ClassCastException if generatedComponent() returns an object lacking BankLinkActivityInjector.
     */
    protected void inject() {
        if (!this.injected) {
            // Because the flag flips before the lookup, an exception from the cast or from the
            // injection is not retried on a later call.
            this.injected = true;
            ((BankLinkActivityInjector) generatedComponent()).injectBankLinkActivity((BankLinkActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // Runs after super.onDestroy(); without the null check, a non-Hilt Application would throw
        // NullPointerException here.
        h holder = this.savedStateHolder;
        if (holder != null) {
            holder.a();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
