/*
 * Base activity that injects ProvisioningActivity's fields through Hilt. The constructor registers
 * a listener so inject runs when the context becomes available, and the injected flag limits it to
 * one run. Injection and onCreate share one ActivityComponentManager that componentManager creates
 * lazily under a lock. onCreate keeps that manager's SavedStateHandleHolder, and onDestroy clears
 * it.
 */
package com.velvomex.features.checking.pushprovision.ui.activity;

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

public abstract class HiltProvisioningActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder componentManager;
    private volatile ActivityComponentManager generatedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injector is fetched, so a repeated context callback returns early and the
     * fields are never injected twice.
     */
    private boolean injected = false;

    HiltProvisioningActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltProvisioningActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // A holder is kept only when the Application implements GeneratedComponentManager; with
        // any other Application the field stays null and onDestroy clears nothing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.componentManager = holder;
            if (holder.isInvalid()) {
                this.componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile read lets later calls skip the lock, and the second
     * null check under componentLock stops two threads from each building a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Requires that this object is a ProvisioningActivity and that the component implements
     * ProvisioningActivityInjector; otherwise the casts throw ClassCastException.
     */
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ProvisioningActivityInjector) generatedComponent()).injectActivity((ProvisioningActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels requested from this activity are created through
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentManager;
        if (holder != null) {
            holder.clear();
        }
    }
}
