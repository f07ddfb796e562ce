/*
 * Hilt base for TipsActivity. It builds one component manager on first use and injects the
 * activity through the generated component once a context is available. It also sends default
 * ViewModel creation through Hilt's activity factory. The constructor registers the inject
 * listener, onCreate then sets componentManagerHolder, and onDestroy calls a() on the holder only
 * if it was set. Both generatedComponent and inject go through componentManager, which is created
 * at most once under componentManagerLock.
 */
package com.velvomex.features.invest.tips.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TipsActivity extends BaseActivity implements dagger.hilt.internal.c {
    /**
     * volatile so that the unlocked first check in componentManager sees a manager that another
     * thread has published.
     */
    private volatile dagger.hilt.android.internal.managers.a generatedComponentManager;
    private final Object componentManagerLock;
    private h componentManagerHolder;
    private boolean injected;

    Hilt_TipsActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is already in place before any context is
        // delivered.
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TipsActivity.this.inject();
            }
        });
    }

    /**
     * Runs only when the application implements GeneratedComponentManager; otherwise
     * componentManagerHolder stays null.
     */
    private void initHiltViewModels() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            h holder = componentManager().b();
            this.componentManagerHolder = holder;
            if (holder.b()) {
                this.componentManagerHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate returns. If this line never runs, componentManagerHolder
        // stays null and onDestroy skips it.
        initHiltViewModels();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        h holder = this.componentManagerHolder;
        if (holder != null) {
            holder.a();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.a componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    /**
     * Safe to call more than once: only the first call injects. The cast of generatedComponent to
     * TipsActivityComponent throws if the component does not implement that interface.
     */
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TipsActivityComponent) generatedComponent()).injectTipsActivity((TipsActivity) UnsafeCasts.unsafeCast(this));
    }
}
