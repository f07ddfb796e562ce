/*
 * Base activity that connects NoConnectionActivity to a Hilt-generated component. The constructor
 * registers a listener that injects once when the context becomes available, which happens during
 * super.onCreate. The rest of onCreate then reads the saved-state holder from the lazily built
 * component manager and seeds it with view-model extras if it is invalid, and onDestroy clears it.
 * Injection, setup and generatedComponent all share the same manager.
 */
package com.velvomex.features.noconnection.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class NoConnectionHiltActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Despite its name, this field holds the saved-state holder, not the manager returned by
     * componentManager(). It stays null unless the application has a generated component.
     */
    private SavedStateHandleHolder componentManager;
    /**
     * Volatile cache for double-checked locking, so a fully built manager is visible without
     * taking componentLock.
     */
    private volatile ActivityComponentManager componentManagerCache;
    private final Object componentLock = new Object();
    /**
     * Prevents repeated injection if the context-available callback runs more than once.
     */
    private boolean injected = false;

    NoConnectionHiltActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
            new androidx.activity.contextaware.OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    inject();
                }
            }
        );
    }

    private void setupComponentManager() {
        // The holder is only fetched for generated-component applications, which is why onDestroy
        // checks for null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets this activity's default creation extras before view models
            // need them.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads from creating separate
                // managers.
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the component does not implement
            // NoConnectionActivityInjector.
            NoConnectionActivityInjector injector = (NoConnectionActivityInjector) generatedComponent();
            NoConnectionActivity activity = (NoConnectionActivity)
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.injectActivity(
                activity
            );
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through the component, with the platform factory as fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so injection from the context callback has already happened.
        setupComponentManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
