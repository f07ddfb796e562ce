/*
 * Hilt base activity that injects the subclass once its context is available and keeps a lazily
 * created component manager. The constructor registers a listener that calls injectActivity, which
 * casts the generated component to SetAutoInvestInjector and injects this activity at most once.
 * onCreate then fetches the saved-state holder and gives it view-model extras when it is invalid.
 * onDestroy clears that holder.
 */
package com.velvomex.features.invest.setschedule.ui.activity;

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

public abstract class SetScheduleBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    private boolean injected = false;

    SetScheduleBaseActivity() {
        super();

        // Registering in the constructor puts the listener in place before any context-available
        // event fires.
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


    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();

    private SavedStateHandleHolder componentManager;

    private void injectIfNeeded() {
        // Without a generated application component, componentManager stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager = componentManager().getSavedStateHandleHolder();
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // The field is volatile, so the unlocked read sees a fully built manager, and the lock
        // ensures that only one manager is ever created.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates the component manager used to inject this activity.
     */
    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        // The flag keeps repeated context-available calls from injecting more than once.
        if (!injected) {
            injected = true;
            ((SetAutoInvestInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        injectIfNeeded();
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
