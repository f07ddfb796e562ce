/*
 * Sets up Hilt injection for the state zero activity. It creates an ActivityComponentManager
 * lazily and injects the activity's fields once, when a context becomes available. The listener is
 * registered in the constructor, so injection fires from the context-available callback during
 * super.onCreate, ahead of injectIfNeeded. onCreate then fetches the SavedStateHandleHolder when
 * the application is a Hilt one, and onDestroy clears that holder. View model creation is routed
 * through Hilt's default factory.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.activity;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StateZeroActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    // Lazily created component manager holding onto the generated component.
    private volatile ActivityComponentManager generatedComponentManager;
    /**
     * Guards the one-time creation in componentManager. The volatile field lets the unlocked first
     * check see a fully built manager.
     */
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder componentManager;
    private boolean injected = false;

    Hilt_StateZeroActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        Application application = getApplication();
        boolean hiltApplicationCreated = application instanceof GeneratedComponentManager;
        if (hiltApplicationCreated) {
            componentManager = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default creation extras so saved-state view models
            // can be built. This step runs only when the application implements
            // GeneratedComponentManager.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns the component manager of this Activity, creating it on first use.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    /**
     * Creates a new component manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Injects the dependencies of this Activity, only once. */
    protected void injectActivity() {
        if (injected) {
            return;
        }
        // Set before the component call, so a repeated callback returns early, even if injection
        // threw the first time.
        injected = true;
        ((StateZeroActivityInjector) generatedComponent()).injectActivity(((StateZeroActivity) UnsafeCasts.unsafeCast(this)));


    }

    @Override
    public ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's DefaultViewModelFactories, which returns the
        // factory used for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // componentManager stays null when onCreate found no Hilt application, so clear is skipped
        // in that case.
        if (componentManager != null) {
            componentManager.clear();
        }
    }

    /** @return the internal generated component. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
