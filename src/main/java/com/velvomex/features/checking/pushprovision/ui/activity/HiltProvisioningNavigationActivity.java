/*
 * Base activity that injects ProvisioningNavigationActivity's fields through Hilt. A listener
 * added in the constructor calls inject once the context is available, and the injected flag makes
 * later calls do nothing. The component, the injection and onCreate all go through one
 * ActivityComponentManager that is built lazily under componentLock. onCreate keeps the manager's
 * SavedStateHandleHolder, and onDestroy releases it.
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

public abstract class HiltProvisioningNavigationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder componentManager;
    private volatile ActivityComponentManager generatedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Becomes true before the component is asked for the injector, so a second context callback
     * cannot inject the fields again.
     */
    private boolean injected = false;

    HiltProvisioningNavigationActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltProvisioningNavigationActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // The holder is fetched and kept only if the Application implements
        // GeneratedComponentManager; otherwise componentManager stays null and onDestroy has
        // nothing to clear.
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
     * The first null check reads the volatile field without locking, and the repeat check inside
     * the synchronized block ensures that racing threads create only one manager.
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
     * Casting needs this object to be a ProvisioningNavigationActivity and the component to
     * implement ProvisioningNavigationActivityInjector, or ClassCastException is thrown.
     */
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ProvisioningNavigationActivityInjector) generatedComponent()).injectNavigationActivity((ProvisioningNavigationActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation for this activity through Hilt's activity factory, with the
        // superclass factory wrapped inside it.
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
