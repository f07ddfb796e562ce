/*
 * Injects BillingPeriodActivity once its context becomes available and holds the manager its
 * component comes from. The constructor registers a listener that calls inject(), and
 * componentManager() lazily creates the one manager used by generatedComponent() and
 * injectIfNecessary(). After super.onCreate, injectIfNecessary keeps a holder from that manager,
 * which onDestroy calls a() on when present. ViewModels default to a DefaultViewModelFactories
 * factory built around the superclass factory.
 */
package com.velvomex.features.billingperiod.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.a;
import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_BillingPeriodActivity extends BaseActivity implements dagger.hilt.internal.c {

    private final Object componentLock = new Object();
    private volatile a generatedComponentManager;
    private h savedStateHolder;
    private boolean injected = false;

    Hilt_BillingPeriodActivity() {
        this.registerContextListener();
    }

    /**
     * androidx fires context-available listeners from within ComponentActivity.onCreate, so
     * injected fields are set before super.onCreate returns.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BillingPeriodActivity.this.inject();
            }
        });
    }

    /**
     * Runs only when the application implements GeneratedComponentManager; otherwise
     * savedStateHolder stays null and onDestroy skips its a() call.
     */
    private void injectIfNecessary() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHolder = componentManager().b();
            if (savedStateHolder.b()) {
                savedStateHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The volatile field lets later calls skip the lock, and the second null check under
     * componentLock means concurrent first calls create only one manager.
     */
    public final a componentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    protected a createComponentManager() {
        return new a(this);
    }

    /**
     * The flag keeps injection to a single time even if the context callback fires again. The cast
     * fails if the result of generatedComponent() is not a BillingPeriodActivityInjector.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BillingPeriodActivityInjector) generatedComponent()).injectActivity(
                    (BillingPeriodActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNecessary();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.a();
        }
    }
}
