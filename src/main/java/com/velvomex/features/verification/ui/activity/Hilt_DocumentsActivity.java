/*
 * Base activity that fills a DocumentsActivity's dependencies once, when the context-available
 * callback registered in the constructor fires, and ties a lazily built component manager to the
 * activity's lifecycle. inject casts generatedComponent to DocumentsActivityInjector and passes
 * this instance to it. onCreate then keeps the holder returned by the manager's b() in
 * savedStateHolder, and passes it the default view model creation extras when its b() check is
 * true. onDestroy calls a() on that holder, and view model requests go through a factory wrapped
 * around the superclass default.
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

public abstract class Hilt_DocumentsActivity extends BaseActivity implements dagger.hilt.internal.c {
    /**
     * Created at most once by double-checked locking on componentLock. volatile makes the stored
     * reference visible to threads that read it without taking the lock.
     */
    private volatile a componentManager;
    private h savedStateHolder;
    private final Object componentLock = new Object();
    /**
     * Guards inject so that a repeated context callback does not fill the fields a second time.
     */
    private boolean injected = false;

    Hilt_DocumentsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_DocumentsActivity.this.inject();
            }
        });
    }

    public final a getComponentManager() {
        // The outer null test skips the lock once the manager exists. The inner test, under the
        // lock, stops two threads that both saw null from each creating a manager.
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
     * Runs only when the application implements GeneratedComponentManager. Otherwise savedStateHolder
     * stays null and onDestroy skips it.
     */
    private void injectIfNeeded() {
        boolean needsExtras = true;
        Application application = getApplication();
        boolean hasComponentManager = application instanceof dagger.hilt.internal.GeneratedComponentManager;
        if (hasComponentManager) {
            h holder = getComponentManager().b();
            this.savedStateHolder = holder;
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so if injection throws, a later call does
            // not retry it.
            this.injected = true;
            ((DocumentsActivityInjector) generatedComponent()).injectDocumentsActivity((DocumentsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
