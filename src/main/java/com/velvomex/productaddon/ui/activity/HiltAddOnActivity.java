/*
 * Base activity that wires AddOnActivity into Hilt. It lazily creates one ActivityComponentManager
 * and injects fields once, when the context becomes available. Its onCreate then prepares the
 * saved-state holder, which onDestroy clears. Injection happens inside super.onCreate, so subclass
 * code after that call sees filled fields.
 */
package com.velvomex.productaddon.ui.activity;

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

public abstract class HiltAddOnActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injection call, so inject() runs its body at most once per instance.
     */
    private boolean injected = false;
    private SavedStateHandleHolder viewModelManager;

    /**
     * Package-private constructor, so only classes in this package can extend it. Registering the
     * listener here makes it exist before onCreate dispatches context availability.
     */
    HiltAddOnActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Skipped when the application is not a GeneratedComponentManager, which leaves
        // viewModelManager null.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelManager = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a valid holder keeps
            // its existing extras.
            if (viewModelManager.isInvalid()) {
                viewModelManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected hook that lets a subclass return its own manager; componentManager() calls it at
     * most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // This cast fails if the generated component does not implement
            // AddOnActivityComponent.
            AddOnActivityComponent component = ((AddOnActivityComponent) generatedComponent());
            component.injectAddOnActivity((AddOnActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Wraps the default factory with Hilt's activity factory, passing the superclass factory as
     * its delegate.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when injectIfNeeded skipped the holder, so the check avoids a NullPointerException
        // on destroy.
        if (viewModelManager != null) {
            viewModelManager.clear();
        }
    }
}
