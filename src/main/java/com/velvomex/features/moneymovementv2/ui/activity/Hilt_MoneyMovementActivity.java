/*
 * Connects the money-movement activity to Hilt injection on top of BaseActivity. The constructor
 * registers a context-available listener, and when it fires injectIfNecessary casts
 * generatedComponent() to MoneyMovementActivityInjector and passes itself in as a
 * MoneyMovementV2Activity, once per instance. generatedComponent() goes through
 * getComponentManager(), which builds its manager lazily. onCreate keeps the value of
 * getComponentManager().b() when the application is a GeneratedComponentManager, and onDestroy
 * calls a() on that kept value only if one was stored.
 */
package com.velvomex.features.moneymovementv2.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_MoneyMovementActivity extends BaseActivity implements dagger.hilt.internal.c {
    /**
     * Volatile so that the unlocked first null check in getComponentManager sees a fully built
     * manager when another thread has stored it.
     */
    private volatile dagger.hilt.android.internal.managers.a componentManager;
    private final Object componentLock = new Object();
    /**
     * Set to true before injectActivity runs, so a repeat context callback does not inject twice,
     * and a call that throws is not retried.
     */
    private boolean injected = false;
    private h viewModelComponentManager;

    Hilt_MoneyMovementActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MoneyMovementActivity.this.injectIfNecessary();
            }
        });
    }

    private void injectViewModelComponent() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelComponentManager = getComponentManager().b();
            // Only a fresh holder receives the creation extras
            if (viewModelComponentManager.b()) {
                viewModelComponentManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: only a caller that still sees null while holding componentLock calls
     * createComponentManager, and every later call returns the cached instance.
     */
    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    protected void injectIfNecessary() {
        if (injected) {
            return;
        }
        // Marked first so that a second call returns at once, even if injectActivity fails.
        injected = true;
        ((MoneyMovementActivityInjector) generatedComponent()).injectActivity((MoneyMovementV2Activity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to getActivityFactory and returns what it gives back.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only after super.onCreate. If the application does not implement
        // GeneratedComponentManager, this is skipped and the holder stays null.
        injectViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Copied to a local before the null check; it stays null when onCreate skipped the lookup,
        // and then a() is not called.
        h holder = viewModelComponentManager;
        if (holder != null) {
            holder.a();
        }
    }

    @Override // dagger.hilt.internal.c
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
