/*
 * Connects RegistrationActivity to Hilt. The constructor registers a context-available listener
 * that calls injectActivity. injectActivity gets generatedComponent from the lazily built activity
 * component manager and has RegistrationActivityInjector fill the activity's members once.
 * Separately, onCreate fetches a second manager through the component manager's b(); when that
 * manager's b() is true, it passes in the default view-model creation extras. onDestroy later
 * calls a() on that same manager. The view-model factory is routed through Hilt's activity
 * factory.
 */
package com.velvomex.features.checking.registration.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

public abstract class Hilt_RegistrationActivity extends BaseActivity implements dagger.hilt.internal.c {
    /**
     * Volatile, built on first use by getActivityComponentManager; both generatedComponent and
     * injectIfNeeded reach it only through that getter.
     */
    private volatile dagger.hilt.android.internal.managers.a activityComponentManager;

    private final Object componentLock = new Object();

    /**
     * Guards injectActivity so a repeat context callback injects nothing the second time.
     */
    private boolean injected = false;

    /**
     * Null unless injectIfNeeded assigns it during onCreate; onDestroy relies on that null to skip
     * cleanup.
     */
    private dagger.hilt.android.internal.managers.h componentManager;

    Hilt_RegistrationActivity() {
        super();
        this.registerContextListener();
    }

    private void registerContextListener() {
        // Injection hangs on the context-available callback rather than on onCreate, so it happens
        // when the activity's context becomes available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_RegistrationActivity.this.injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        // Runs only when the application implements GeneratedComponentManager. Otherwise
        // componentManager stays null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.componentManager = this.getActivityComponentManager().b();
            if (this.componentManager.b()) {
                this.componentManager.c(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.a getActivityComponentManager() {
        // Double-checked creation: the recheck under componentLock keeps racing first calls to one
        // manager, and volatile lets the unlocked read see the stored reference.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = this.createComponentManager();
                }
            }
        }

        return this.activityComponentManager;
    }

    /**
     * Overridable hook; getActivityComponentManager calls it only while the field is still null.
     */
    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    protected void injectActivity() {
        if (!this.injected) {
            // The flag is set before the injector call, so if injection throws, a later callback
            // does not retry it.
            this.injected = true;
            // The cast throws ClassCastException unless generatedComponent() returns a
            // RegistrationActivityInjector.
            ((RegistrationActivityInjector) this.generatedComponent()).injectRegistrationActivity((RegistrationActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // super's factory is handed to Hilt's activity factory together with this activity, and
        // the result becomes the default for this activity's ViewModelProvider.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Read once into a local so the null check and the a() call act on one reference.
        final dagger.hilt.android.internal.managers.h componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.a();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call here also creates the activity component manager.
        return this.getActivityComponentManager().generatedComponent();
    }
}
