/*
 * Base activity that injects LearnActivity. A context-available listener registered in the
 * constructor calls inject(), which hands this instance to the LearnActivityInjector returned by
 * generatedComponent(). That component comes from a manager created lazily under componentLock.
 * onCreate stores a holder from the manager when the application is a GeneratedComponentManager.
 * onDestroy calls a() on that holder after super.onDestroy.
 */
package com.velvomex.features.learn.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.a;
import dagger.hilt.android.internal.managers.h;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class HiltLearnActivity extends BaseActivity implements c {
    private h componentManager;
    private final Object componentLock = new Object();
    /**
     * Volatile, so a thread that skips the lock still reads a fully built manager set by another
     * thread.
     */
    private volatile a component = null;
    private boolean injected = false;

    HiltLearnActivity() {
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltLearnActivity.this.inject();
            }
        });
    }

    private void initInjection() {
        // Only runs when the application is a GeneratedComponentManager. Otherwise componentManager
        // stays null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // The holder is kept in componentManager so onDestroy calls a() on this same object.
            h holder = getComponentManager().b();
            this.componentManager = holder;
            if (holder.b()) {
                this.componentManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final a getComponentManager() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock, so only the first of two racing threads calls
                // createComponentManager.
                if (this.component == null) {
                    this.component = createComponentManager();
                }
            }
        }
        return this.component;
    }

    protected a createComponentManager() {
        return new a(this);
    }

    /**
     * The flag is set before the call, so injection happens at most once per instance. The generatedComponent()
     * result must implement LearnActivityInjector.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LearnActivityInjector) generatedComponent()).injectLearnActivity((LearnActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate runs first, so the default creation extras are read only after the base
        // activity is set up.
        initInjection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        h holder = this.componentManager;
        if (holder != null) {
            holder.a();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through getComponentManager, so the first call here also creates the
        // manager.
        return getComponentManager().generatedComponent();
    }
}
