package com.velvomex.pin.ui.activity;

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

/**
 * Hilt base class of {@link PinCreateConfirmActivity}, injecting it once a context is available.
 */
public abstract class HiltPinCreateConfirmActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile is needed for the double-checked creation in componentManager().
     */
    private volatile ActivityComponentManager componentManagerCache;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder componentHelper;
    /**
     * Flipped by inject() so that repeated context callbacks inject only once.
     */
    private boolean injected = false;

    /**
     * Registers a context listener to inject the activity.
     */
    HiltPinCreateConfirmActivity() {
        // The listener fires inside ComponentActivity.onCreate, so fields are injected before
        // subclass code that runs after super.onCreate.
        registerContextListener();
    }

    /**
     * Register a context listener to inject the activity.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * If the application is a generated component manager, takes the saved state handle
     * holder and sets its creation extras when it is invalid.
     */
    private void injectOnCreate() {
        // If the application is not a component manager, componentHelper stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHelper = componentManager().getSavedStateHandleHolder();
            if (componentHelper.isInvalid()) {
                // An invalid holder gets the default creation extras, so a SavedStateHandle can be
                // built for view models.
                componentHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns the activity component manager, creating it once.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: concurrent callers still get a single manager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Creates and returns a new instance of {@link ActivityComponentManager}. Override this method
     * in the implementing activity to provide a custom
     * {@link ActivityComponentManager}.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects the activity once, when its context becomes available.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call does not inject a second time.
            injected = true;
            ((PinCreateConfirmActivityInjector) generatedComponent()).injectActivity(((PinCreateConfirmActivity) (UnsafeCasts.unsafeCast(this))));
        }
    }

    /**
     * Wraps the default factory with Hilt's activity factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Sets up the saved state handle holder after creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: injection happens inside super.onCreate, and the holder is only set up
        // after it.
        super.onCreate(savedInstanceState);
        injectOnCreate();
    }

    /**
     * Clears the saved state handle holder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder setup.
        if (componentHelper != null) {
            componentHelper.clear();
        }
    }

    /**
     * Returns the generated component of the component manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
