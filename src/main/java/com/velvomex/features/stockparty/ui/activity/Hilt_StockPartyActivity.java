/*
 * Base class for StockPartyActivity that ties Hilt field injection to the activity lifecycle. The
 * constructor registers a context listener so inject() runs once a context exists. onCreate then
 * runs initializeInjection, and onDestroy calls a() on the holder stored there. The object in
 * activityComponentManager is built lazily, once, and supplies generatedComponent(), which
 * inject() casts to StockPartyActivityInjector to fill the subclass fields.
 */
package com.velvomex.features.stockparty.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_StockPartyActivity extends BaseActivity implements dagger.hilt.internal.c {
    /**
     * Written only under componentLock; volatile, so a thread that reads it as non-null also sees
     * the fully constructed object.
     */
    private volatile dagger.hilt.android.internal.managers.a activityComponentManager;

    private final Object componentLock = new Object();

    /**
     * Makes every inject() call after the first do nothing, so fields are filled once per
     * instance.
     */
    private boolean injected = false;
    private h componentManagerHolder;

    /**
     * Package-private, so only classes in this package can extend it; the listener is registered
     * here so it is in place before any context arrives.
     */
    Hilt_StockPartyActivity() {
        addContextListener();
    }

    // Injects as soon as the activity has a context
    private void addContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Skips setup unless the application implements GeneratedComponentManager; the holder stored here
     * is the one onDestroy uses.
     */
    private void initializeInjection() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            final h componentManager = getActivityComponentManager().b();
            this.componentManagerHolder = componentManager;
            if (componentManager.b()) {
                componentManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.a getActivityComponentManager() {
        // The unlocked read skips the lock once the object exists; the second check inside stops
        // two racing threads from both creating one.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    protected dagger.hilt.android.internal.managers.a createActivityComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector runs, so a re-entrant call returns at once instead of
            // injecting twice.
            injected = true;
            ((StockPartyActivityInjector) generatedComponent()).inject(((StockPartyActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInjection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not a GeneratedComponentManager, because
        // initializeInjection then stores nothing; in that case no call is made.
        final h componentManagerHolder = this.componentManagerHolder;
        if (componentManagerHolder != null) {
            componentManagerHolder.a();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }
}
