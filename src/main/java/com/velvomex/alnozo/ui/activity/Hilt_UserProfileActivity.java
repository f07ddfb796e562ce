/*
 * Connects the UserProfileActivity subclass to Hilt. The constructor registers a context-available
 * listener that injects the activity once. onCreate then fills savedStateHandleHolder from the
 * component manager, and onDestroy calls a on the holder only when it was set. The component
 * manager is built lazily and serves both generatedComponent and that holder.
 */
package com.velvomex.alnozo.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_UserProfileActivity extends BaseActivity implements dagger.hilt.internal.c {
    private volatile dagger.hilt.android.internal.managers.a componentManager;

    private final Object componentManagerLock = new Object();

    private h savedStateHandleHolder;

    private boolean injected = false;

    Hilt_UserProfileActivity() {
        super();
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        // Registered in the constructor so injection runs as soon as a context is available,
        // without waiting for a later lifecycle call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHolder() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().b();
            // c receives the default creation extras only when b on the holder returns true;
            // otherwise the holder is kept as obtained.
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        // Double-checked locking: the volatile field skips the lock once set, and the recheck
        // inside it keeps concurrent first callers from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    protected void inject() {
        if (!injected) {
            // Setting the flag before the injector call makes any repeat call return at once; the
            // cast requires the runtime object to be a UserProfileActivity.
            injected = true;
            ((UserProfileActivityEntryPoint) generatedComponent()).injectUserProfileActivity(
                    (UserProfileActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. The holder stays null unless the application implements
        // GeneratedComponentManager, which is why onDestroy checks it.
        initSavedStateHolder();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
