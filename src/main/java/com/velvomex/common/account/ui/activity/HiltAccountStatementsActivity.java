/*
 * Base activity that wires Hilt injection into AccountStatementsActivity. The constructor
 * registers a context-available listener whose inject call fetches the component through a lazily
 * built ActivityComponentManager and injects exactly once. onCreate, after super, takes the
 * SavedStateHandleHolder when the application is a GeneratedComponentManager, and onDestroy clears
 * it. View models come from a Hilt factory wrapped around the default one.
 */
package com.velvomex.common.account.ui.activity;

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

public abstract class HiltAccountStatementsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Set only in injectIfNeeded; stays null when the application is not a
     * GeneratedComponentManager, which is why onDestroy checks for null.
     */
    private SavedStateHandleHolder componentManager;
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManagerCache;
    private final Object componentLock = new Object();
    /**
     * Keeps inject from running the component's inject more than once per activity instance.
     */
    private boolean injected;

    HiltAccountStatementsActivity() {
        injected = false;
        // Registered in the constructor so injection happens once the context is available, ahead
        // of subclass code that runs after super.onCreate.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager = this.componentManager().getSavedStateHandleHolder();
            final SavedStateHandleHolder componentManager = this.componentManager;
            // Only an invalid holder is given extras; a valid one keeps what it already has.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists; the second, under the lock, stops
        // two threads from each creating one.
        if (componentManagerCache == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = this.createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Reached at most once per instance, through componentManager; subclasses may override it to
     * supply another manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the inject call, so a repeated listener call or re-entry
            // cannot inject twice.
            injected = true;
            ((AccountStatementsActivityComponent) this.generatedComponent()).inject((AccountStatementsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-provided view models come from the wrapper; all others fall back to the superclass
        // factory passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the context listener has already triggered
        // injection.
        this.injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the component manager, via componentManager.
        return this.componentManager().generatedComponent();
    }
}
