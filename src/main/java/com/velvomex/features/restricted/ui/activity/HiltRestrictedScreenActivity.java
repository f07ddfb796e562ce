/*
 * Base class for RestrictedScreenActivity that connects it to a Hilt component. A component
 * manager, built lazily and cached, supplies generatedComponent(), which is cast to
 * RestrictedScreenActivityInjector to fill the activity's fields. A context-available listener
 * registered in the constructor triggers injection, and the injected flag limits it to one pass.
 * onCreate sets up the saved-state holder, onDestroy calls into it again, and the view-model
 * factory is routed through Hilt's DefaultViewModelFactories.
 */
package com.velvomex.features.restricted.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

public abstract class HiltRestrictedScreenActivity extends BaseActivity implements dagger.hilt.internal.c {
    /**
     * Created on first use by getComponentManager; volatile, so a thread that reads it as non-null
     * also sees the fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.a componentManager;

    /**
     * Used only to guard the first creation of componentManager.
     */
    private final Object componentManagerLock = new Object();
    private h savedStateHandleHolder;

    /**
     * Runs only when the Application implements GeneratedComponentManager. Otherwise
     * savedStateHandleHolder stays null, and onDestroy skips it.
     */
    private void initSavedStateHandle() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Package-private, so only classes in this package can extend it; registering the listener
     * here defers injection until a context is available rather than doing it during construction.
     */
    HiltRestrictedScreenActivity() {
        injected = false;
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Set to true before the injector runs in inject(), so a repeated context callback does not
     * inject a second time.
     */
    private boolean injected;

    /**
     * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
     * second check inside the lock stops two racing threads from both calling
     * createComponentManager.
     */
    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook; getComponentManager calls it at most once per instance and caches the
     * result.
     */
    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    /**
     * The cast requires the generated component to implement RestrictedScreenActivityInjector,
     * otherwise a ClassCastException is thrown.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RestrictedScreenActivityInjector) generatedComponent())
                    .injectActivity((RestrictedScreenActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's getActivityFactory and returns the factory it
        // builds.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the view-model creation extras are read from an activity
        // that has already been created.
        initSavedStateHandle();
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
        // Delegates to the cached component manager, creating it on the first call.
        return getComponentManager().generatedComponent();
    }
}
