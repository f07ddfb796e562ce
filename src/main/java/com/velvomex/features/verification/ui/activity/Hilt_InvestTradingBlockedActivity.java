/*
 * Base activity that fills an InvestTradingBlockedActivity's dependencies a single time, triggered
 * by the context-available listener the constructor registers. The component manager is built
 * lazily and shared through getComponentManager and generatedComponent. inject casts that
 * component to InvestTradingBlockedActivityInjector. onCreate stores the manager's b() result in
 * savedStateHolder and gives it the default view model creation extras when holder.b() is true.
 * onDestroy calls a() on the stored holder. View model lookups go through a factory wrapped around
 * the superclass default.
 */
package com.velvomex.features.verification.ui.activity;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.a;
import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_InvestTradingBlockedActivity extends BaseActivity implements dagger.hilt.internal.c {
    /**
     * Written only inside the synchronized block in getComponentManager and never reset, so every
     * later call returns the same manager.
     */
    private volatile a componentManager;
    private h savedStateHolder;
    private final Object componentLock = new Object();
    /**
     * Stays true after the first inject, which makes further inject calls no-ops for the rest of
     * this instance's life.
     */
    private boolean injected = false;

    Hilt_InvestTradingBlockedActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InvestTradingBlockedActivity.this.inject();
            }
        });
    }

    public final a getComponentManager() {
        // The check is repeated inside the lock because another thread may have created the
        // manager between the first test and acquiring componentLock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected a createComponentManager() {
        return new a(this);
    }

    /**
     * Does nothing unless the application implements GeneratedComponentManager. Then savedStateHolder
     * stays null and onDestroy skips it.
     */
    private void injectIfNeeded() {
        boolean needsExtras = true;
        Application application = getApplication();
        boolean hasComponentManager = application instanceof dagger.hilt.internal.GeneratedComponentManager;
        if (hasComponentManager) {
            h holder = getComponentManager().b();
            this.savedStateHolder = holder;
            // needsExtras starts true and is cleared only when holder.b() is false. For example,
            // b() returning true leads to c() receiving getDefaultViewModelCreationExtras().
            if (!holder.b()) {
                needsExtras = false;
            }
            if (needsExtras) {
                this.savedStateHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((InvestTradingBlockedActivityInjector) generatedComponent()).injectInvestTradingBlockedActivity((InvestTradingBlockedActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is read into a local once, so the null test and the a() call see the same
        // reference.
        h holder = this.savedStateHolder;
        if (holder != null) {
            holder.a();
        }
    }
}
