/*
 * Base activity that wires Hilt injection into ResetPasswordActivity. Its constructor registers a
 * listener that injects once the context is available, using a component taken from an
 * ActivityComponentManager created lazily under a lock. After super.onCreate it keeps the
 * SavedStateHandleHolder when the application is a GeneratedComponentManager, seeding extras if
 * the holder is invalid, and clears it again in onDestroy. View models are created through a Hilt
 * factory wrapping the default.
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

public abstract class HiltResetPasswordActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Remains null unless injectIfNeeded found a GeneratedComponentManager application; onDestroy
     * relies on that null check.
     */
    private SavedStateHandleHolder componentManager;
    /**
     * Volatile so threads reading it outside the lock never see a half-constructed manager.
     */
    private volatile ActivityComponentManager componentManagerCache;
    private final Object componentLock = new Object();
    /**
     * One-way flag: once true, inject does nothing, so the component's inject runs at most once.
     */
    private boolean injected;

    HiltResetPasswordActivity() {
        injected = false;
        // Hooking injection to context availability means fields are set before code following
        // super.onCreate runs.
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
            // Extras are set only when the holder is invalid, leaving a valid holder's extras as
            // they are.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer test avoids the lock on later calls, the inner one
        // prevents a second manager being built.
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
     * Overridable factory for the manager; componentManager calls it at most once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Setting the flag first blocks a second injection even if inject is re-entered during
            // the component call.
            injected = true;
            ((ResetPasswordActivityComponent) this.generatedComponent()).inject((ResetPasswordActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapper builds Hilt view models and delegates any other type to the superclass
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Ordered after super.onCreate, when the context listener has already caused injection.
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
        // Goes through componentManager, so the manager is created on first use here if not
        // before.
        return this.componentManager().generatedComponent();
    }
}
