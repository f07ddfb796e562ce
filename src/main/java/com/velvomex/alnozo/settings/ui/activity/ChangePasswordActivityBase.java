/*
 * Provides the Hilt injection plumbing for ChangePasswordActivity. A lazily created component
 * manager yields the generated component, which inject() casts to ChangePasswordActivityComponent
 * to fill the activity's fields once. The constructor's context-available listener triggers
 * inject(), and ComponentActivity dispatches that callback during onCreate, so fields are set
 * before code after super.onCreate runs. onCreate then sets up a holder from the component
 * manager, and onDestroy calls back into it when one was set.
 */
package com.velvomex.alnozo.settings.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class ChangePasswordActivityBase extends BaseActivity implements dagger.hilt.internal.c {
    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.a componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards inject() so a repeated context-available callback does not inject the fields a second
     * time.
     */
    private boolean injected = false;

    private h savedStateHolder;

    ChangePasswordActivityBase() {
        registerInjectListener();
    }

    // Injects the activity as soon as its context is available.
    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHolder() {
        // The holder is only set up for a GeneratedComponentManager application; otherwise it stays
        // null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHolder = getComponentManager().b();
            if (savedStateHolder.b()) {
                savedStateHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }
    /**
     * The unsynchronized null check skips the lock once a manager exists; the second check inside
     * the lock stops two threads from each creating one.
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


    /**
     * getComponentManager calls this at most once, under componentLock.
     */
    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }


    protected void inject() {
        if (!injected) {
            injected = true;
            ((ChangePasswordActivityComponent) generatedComponent()).injectChangePasswordActivity(((ChangePasswordActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory so ViewModels obtained through this
        // activity can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.a();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
