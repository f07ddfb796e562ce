/*
 * Adds dependency injection to the activity. The constructor registers a context-available
 * listener, and when it fires it calls inject once. inject casts the lazily built component to
 * BankBenefitsActivityInjector and fills the BankBenefitsActivity subclass. onCreate passes
 * default view model creation extras to the saved state holder, and onDestroy clears that holder.
 * The view model factory is also routed through the generated component.
 */
package com.velvomex.features.checking.bankbenefits.ui.activity;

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

public abstract class Hilt_BankBenefitsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder viewModelComponentManager;
    /**
     * Volatile, so that a thread skipping the lock in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run only once, even if the context listener fires more than once.
     */
    private boolean injected = false;

    Hilt_BankBenefitsActivity() {
        // Registering here, in the constructor, puts the listener in place before the framework
        // reports that a context is available, so injection happens before subclass code relies on
        // its fields.
        registerContextListener();
    }

    /**
     * Hands the default view model creation extras to the
     * {@link SavedStateHandleHolder} when it is invalid.
     */
    private void initHiltViewModels() {
        Application application = getApplication();

        // When the application is not a GeneratedComponentManager, the holder is never set, and
        // onDestroy then skips clearing it.
        if (application instanceof GeneratedComponentManager) {
            viewModelComponentManager = componentManager().getSavedStateHandleHolder();
            // Extras are handed over only while the holder reports itself invalid, so a holder
            // that is already set up keeps its existing extras.
            if (viewModelComponentManager.isInvalid()) {
                viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read avoids taking the lock once the manager
        // exists, and the second check inside the lock stops two threads from each building one.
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
     * Subclasses may override this to supply a different manager, and componentManager calls it
     * only on first use.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag is set before the component is cast and called, so a repeat call made during
        // injection does nothing.
        if (!injected) {
            injected = true;
            ((BankBenefitsActivityInjector) generatedComponent())
                    .injectActivity(((BankBenefitsActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can be created from the generated
        // component and still fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHiltViewModels();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null when initHiltViewModels never assigned it, so the check prevents a
        // NullPointerException on destroy.
        if (viewModelComponentManager != null) {
            viewModelComponentManager.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                Hilt_BankBenefitsActivity.this.inject();

            }
        });
    }
}
