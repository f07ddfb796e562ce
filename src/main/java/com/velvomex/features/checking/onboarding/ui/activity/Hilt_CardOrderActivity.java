/*
 * Base activity that builds an ActivityComponentManager on demand and uses its component to inject
 * CardOrderActivity. The constructor registers a context-available listener, so injection runs
 * from that callback, and a flag limits it to one run. onCreate then fetches the saved-state
 * handle holder from the same manager, and onDestroy clears it.
 */
package com.velvomex.features.checking.onboarding.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link CardOrderActivity} once its context is available.
 */
public abstract class Hilt_CardOrderActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in componentManager never gives another thread a
     * partly built manager.
     */
    private volatile ActivityComponentManager generatedComponentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder componentManager;
    private boolean injected;

    Hilt_CardOrderActivity() {
        injected = false;
        // Registered in the constructor so the listener exists before the activity's context can
        // become available.
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CardOrderActivity.this.injectIfNeeded();
            }
        });
    }

    private void inject() {
        // If the application does not hold a Hilt component, the holder is never fetched and
        // onDestroy skips the clear.
        if (!(getApplication() instanceof GeneratedComponentManager)) return;
        componentManager = componentManager().getSavedStateHandleHolder();
        if (componentManager.isInvalid()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        // The first read skips the lock once the manager exists; the second read inside the lock
        // stops two racing threads from both creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (injected) return;
        // The flag is set before injecting, so a nested call made during injection returns at
        // once.
        injected = true;
        ((CardOrderActivityInjectable) generatedComponent()).injectCardOrderActivity(UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the activity is destroyed before onCreate fetched the holder, or when inject
        // returned early.
        if (componentManager != null) {
            componentManager.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
