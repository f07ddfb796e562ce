package com.velvomex.features.webview.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

/**
 * Injects WebViewActivity's members through the component returned by generatedComponent().
 */
public abstract class HiltWebViewActivity extends BaseActivity implements dagger.hilt.internal.c {
    private volatile dagger.hilt.android.internal.managers.a generatedComponentManager;
    private final Object componentLock = new Object();
    private h componentManager;
    private boolean injected = false;

    /**
     * Registering here ensures injection runs as soon as a Context exists, before subclass code in
     * onCreate needs injected members.
     */
    HiltWebViewActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        HiltWebViewActivity.this.inject();
                    }
                });
    }

    /**
     * Skipped when the application is not a GeneratedComponentManager. In that case componentManager
     * stays null and onDestroy does nothing with it.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager = getGeneratedComponentManager().b();
            if (componentManager.b()) {
                componentManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Uses double-checked locking. The volatile field and the lock mean concurrent callers create
     * exactly one manager and all see it fully built.
     */
    public final dagger.hilt.android.internal.managers.a getGeneratedComponentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    /**
     * The injected flag makes repeat calls no-ops, so members are injected at most once per
     * instance. The component must implement WebViewActivityInjector, and the object from
     * UnsafeCasts.unsafeCast(this) must be a WebViewActivity; otherwise a ClassCastException is thrown.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((WebViewActivityInjector) generatedComponent()).injectActivity(
                    (WebViewActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // componentManager is set only in injectIfNeeded and only under its condition.
        if (componentManager != null) {
            componentManager.a();
        }
    }

    /**
     * The first call creates the component manager if it does not exist yet.
     */
    @Override
    public final Object generatedComponent() {
        return getGeneratedComponentManager().generatedComponent();
    }
}
