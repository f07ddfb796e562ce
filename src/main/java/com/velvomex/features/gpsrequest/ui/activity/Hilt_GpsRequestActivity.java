/*
 * Fills a GpsRequestActivity's injected fields from a Hilt generated component and manages that
 * component's lifetime. The constructor registers a context-available listener that calls
 * inject(), and the injected flag limits injection to the first call. getComponentManager builds
 * the manager lazily with double-checked locking on a volatile field, and generatedComponent
 * delegates to it. After super.onCreate, onCreate stores the h object obtained from the manager
 * when the application is a GeneratedComponentManager; onDestroy calls a() on it only if one was
 * stored.
 */
package com.velvomex.features.gpsrequest.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_GpsRequestActivity extends BaseActivity implements dagger.hilt.internal.c {
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it before use.
     */
    private h savedComponentManager;
    /**
     * Volatile so the unlocked first read in getComponentManager sees a manager fully published by
     * another thread.
     */
    private volatile dagger.hilt.android.internal.managers.a generatedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Registering the listener at construction puts it in place before any lifecycle callback, so
     * injection happens as soon as the context is available.
     */
    Hilt_GpsRequestActivity() {
        initializeOnContextAvailable();
    }

    private void initializeOnContextAvailable() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_GpsRequestActivity.this.inject();
            }
        });
    }

    private void injectOnCreate() {
        // Only set up the saved state holder when the application hosts the Hilt components
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            h holder = getComponentManager().b();
            this.savedComponentManager = holder;
            if (holder.b()) {
                this.savedComponentManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        // The outer check skips the lock once the manager exists; the inner check, under the lock,
        // stops two threads that both saw null from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    /**
     * Protected so a subclass can supply another manager; since getComponentManager is final and
     * locked, this runs at most once per instance.
     */
    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a repeated or re-entrant call returns
            // without injecting a second time.
            this.injected = true;
            ((GpsRequestActivityInjector) generatedComponent()).injectGpsRequestActivity((GpsRequestActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's default factory with Hilt's activity factory, keeping the default
        // as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectOnCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reads the field once into a local so the null check and the call use the same reference.
        h holder = this.savedComponentManager;
        if (holder != null) {
            holder.a();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
