/*
 * Sets up Hilt dependency injection for SolutionsActivity. The constructor registers a
 * context-available listener, so inject runs once the activity has a context and casts the
 * component to SolutionsActivityInjector. onCreate fetches the SavedStateHandleHolder from the
 * component manager, and onDestroy clears it. The component manager is built once under a lock and
 * shared by these steps.
 */
package com.velvomex.features.solutions.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SolutionsActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked null check in getComponentManager sees a manager fully
     * published under componentLock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder hiltManager;
    /**
     * Guards inject so the component writes the activity's fields at most once, even if the
     * listener or a subclass calls inject again.
     */
    private boolean injected = false;

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SolutionsActivityBase.this.inject();
            }
        });
    }

    private void initHiltInjection() {
        // Runs only when the application hosts a Hilt component. Otherwise hiltManager stays null
        // and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.hiltManager = holder;
            // An invalid holder is given the activity's default ViewModel creation extras.
            if (holder.isInvalid()) {
                this.hiltManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SolutionsActivityInjector) generatedComponent()).injectActivity((SolutionsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHiltInjection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.hiltManager;
        if (holder != null) {
            holder.clear();
        }
    }

    SolutionsActivityBase() {
        addInjectionListener();
    }
}
