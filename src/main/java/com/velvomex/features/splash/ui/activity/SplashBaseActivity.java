/*
 * Base activity that wires Hilt dependency injection into the splash activity. The constructor
 * registers a context-available listener, so when a context is attached injectActivity casts the
 * component to SplashActivityInjector and injects this activity once. The component manager is
 * built lazily under a lock on first access. onCreate and onDestroy drive a second manager only
 * when the application implements GeneratedComponentManager, and the default ViewModel factory
 * goes through Hilt.
 */
package com.velvomex.features.splash.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.h;

public abstract class SplashBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.c {

    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * instance to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.a componentManager;

    private final Object componentLock = new Object();

    private h savedComponentManager;

    /**
     * Keeps injectActivity to a single injection per instance, even if the context listener fires
     * again.
     */
    private boolean injected = false;

    SplashBaseActivity() {
        super();
        // Registered in the constructor so injection runs as soon as the activity's context
        // becomes available.
        registerContextListener();
    }

    private void setupSavedStateManager() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedComponentManager = getComponentManager().b();

            if (savedComponentManager.b()) {
                savedComponentManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            // The generated component must implement SplashActivityInjector, or this cast throws
            // ClassCastException.
            SplashActivityInjector activityInjector = ((SplashActivityInjector) generatedComponent());
            // Casts this base to its subclass, so the running instance must be a SplashActivity.
            SplashActivity activity = (SplashActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            activityInjector.injectSplashActivity(activity);
        }
    }

    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's DefaultViewModelFactories, which wraps it for
        // this activity.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Overridable hook that getComponentManager calls at most once per instance.
     */
    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. Only applications that are GeneratedComponentManager set
        // savedComponentManager.
        setupSavedStateManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when the application was not a GeneratedComponentManager.
        if (savedComponentManager != null) {
            savedComponentManager.a();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager first if it does not exist yet.
        return getComponentManager().generatedComponent();
    }

}
