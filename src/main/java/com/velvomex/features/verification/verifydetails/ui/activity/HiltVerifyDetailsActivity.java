/*
 * Base activity that wires Dagger Hilt injection into VerifyDetailsActivity. The constructor
 * registers a context-available listener, so inject runs once the activity's context is available.
 * inject takes the component from a lazily built component manager and casts it to
 * VerifyDetailsActivityComponent. After super.onCreate, the activity fetches a saved-state holder
 * from that manager, and onDestroy calls a() on the holder if one was set. The default view-model
 * factory is wrapped by Hilt's activity factory.
 */
package com.velvomex.features.verification.verifydetails.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class HiltVerifyDetailsActivity extends BaseActivity implements dagger.hilt.internal.c {

    /**
     * Declared volatile so the unlocked first read in componentManager sees a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.a componentManager;

    private h savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injection call, so a repeat inject does nothing, even if the first attempt
     * threw.
     */
    private boolean injected = false;

    HiltVerifyDetailsActivity() {
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Runs only when the application implements GeneratedComponentManager; otherwise the holder stays
     * null.
     */
    private void initSavedStateHandle() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().b();
            // The default creation extras are passed to c only when the holder's b() check returns
            // true.
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.a componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected so a subclass can supply a different manager; componentManager calls it at most
     * once, under the lock.
     */
    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((VerifyDetailsActivityComponent) generatedComponent()).injectVerifyDetailsActivity((VerifyDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the factory from super rather than replacing it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is copied to a local before the null check. It is null when the application
        // did not implement GeneratedComponentManager.
        h savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, so the first call here also builds it.
        return componentManager().generatedComponent();
    }
}
