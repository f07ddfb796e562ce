/*
 * Activity base that wires dependency injection. A context listener registered in the constructor
 * calls inject, which casts the lazily built generated component to
 * TransactionSellActivityInjector and fills this activity's fields once. onCreate then takes a
 * holder from the component manager and hands it the default view-model creation extras. onDestroy
 * calls a() on that holder when one was obtained.
 */
package com.velvomex.features.invest.sell.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.a;
import dagger.hilt.android.internal.managers.h;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class TransactionSellActivityBase extends BaseActivity implements c {

    private final Object componentLock = new Object();

    /**
     * volatile so the double-checked lock in getComponentManager publishes a fully built object to
     * other threads.
     */
    private volatile a generatedComponent;

    private h hiltManager;

    /**
     * Set before injecting, so repeat context callbacks are no-ops and a failed injection is not
     * retried.
     */
    private boolean injected = false;

    TransactionSellActivityBase() {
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

    // Only applications that provide Hilt components get a holder with creation extras.
    private void injectActivity() {
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        hiltManager = getComponentManager().b();
        if (hiltManager.b()) {
            hiltManager.c(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * The first caller builds the manager under componentLock; the second null check stops a
     * thread that waited on the lock from building another.
     */
    public final a getComponentManager() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    protected a createComponentManager() {
        return new a(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The cast of this to TransactionSellActivity holds only for instances of that subclass; any
     * other subclass fails with ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((TransactionSellActivityInjector) generatedComponent())
                    .injectTransactionSellActivity((TransactionSellActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when injectActivity returned early on the application check or never ran, so the
        // holder call is skipped.
        if (hiltManager != null) {
            hiltManager.a();
        }
    }
}
