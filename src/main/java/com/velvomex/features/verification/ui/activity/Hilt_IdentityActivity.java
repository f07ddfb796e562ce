/*
 * Base activity that fills an IdentityActivity's dependencies once, when the context-available
 * callback added in the constructor fires. It also creates the component manager on first use
 * behind componentLock. inject casts generatedComponent to IdentityActivityInjector and passes
 * this instance to it. In onCreate the manager's b() supplies savedStateHolder, which receives the
 * default view model creation extras only when its own b() returns true. onDestroy calls a() on
 * that holder. getDefaultViewModelProviderFactory wraps the superclass factory.
 */
package com.velvomex.features.verification.ui.activity;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.a;
import dagger.hilt.android.internal.managers.h;

public abstract class Hilt_IdentityActivity extends BaseActivity implements dagger.hilt.internal.c {
    /**
     * volatile so that a manager published inside the synchronized block is seen by threads that
     * take the unlocked fast path in getComponentManager.
     */
    private volatile a componentManager;
    private h savedStateHolder;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_IdentityActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_IdentityActivity.this.inject();
            }
        });
    }

    public final a getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    protected a createComponentManager() {
        return new a(this);
    }

    /**
     * Skipped unless the application implements GeneratedComponentManager. In that case
     * savedStateHolder stays null and onDestroy does nothing.
     */
    private void injectIfNeeded() {
        boolean needsExtras = true;
        Application application = getApplication();
        boolean hasComponentManager = application instanceof dagger.hilt.internal.GeneratedComponentManager;
        if (hasComponentManager) {
            h holder = getComponentManager().b();
            this.savedStateHolder = holder;
            // When holder.b() returns false, needsExtras becomes false and c() is never called
            // with the creation extras.
            if (!holder.b()) {
                needsExtras = false;
            }
            if (needsExtras) {
                this.savedStateHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // getActivityFactory wraps the superclass's default factory, so view models requested
        // without an explicit factory go through the returned wrapper.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // injected turns true before the component is reached, so a failing injection is not
            // repeated by a later context callback.
            this.injected = true;
            ((IdentityActivityInjector) generatedComponent()).injectIdentityActivity((IdentityActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        h holder = this.savedStateHolder;
        if (holder != null) {
            holder.a();
        }
    }
}
