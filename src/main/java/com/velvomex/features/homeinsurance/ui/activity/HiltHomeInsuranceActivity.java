package com.velvomex.features.homeinsurance.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.h;

/**
 * Runs member injection at most once per instance, triggered when the activity first gets a
 * context. It also adds saved-state handling around creation and destruction.
 */
public abstract class HiltHomeInsuranceActivity extends BaseActivity
        implements dagger.hilt.internal.c {

    // ----------------------------------------------------------
    // Component lifecycle logic
    private volatile dagger.hilt.android.internal.managers.a componentManager;
    /**
     * A dedicated lock, so creating the component manager never contends with code that
     * synchronizes on the activity itself.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Gets the component manager for this activity, creating it on first use.
     */
    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        // Double checked locking is okay since componentManager is volatile.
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
     * Creates the component manager for this activity.
     */
    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Package-private, so every subclass must live in this package. The listener is registered
     * before any context exists, so the first context cannot be missed.
     */
    HiltHomeInsuranceActivity() {
        registerInjectionListener();
    }

    // Injection happens as soon as a context is available.
    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // Context listeners fire during the activity's onCreate. So fields are set
                        // before code after super.onCreate in a subclass reads them.
                        inject();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already injected.
        injectIfNeeded();
    }

    private h savedStateHandleHolder;
    private boolean injected = false;

    // Passes the default view model creation extras to the saved state handle holder when needed.
    private void injectIfNeeded() {
        // Only when the application implements GeneratedComponentManager. Otherwise
        // savedStateHandleHolder stays null and onDestroy does nothing extra.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().b();
            // c() receives the default creation extras only when b() reports true.
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a second call does nothing, even one made after a failed
            // injection.
            injected = true;
            ((HomeInsuranceActivityComponent) generatedComponent())
                    .inject(
                            (HomeInsuranceRegistrationActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when injectIfNeeded skipped the holder because the application check failed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than discarding it; the factory from super is passed
        // in as an argument.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
