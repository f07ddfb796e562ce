/*
 * Base activity that wires Hilt injection into OauthActivity. The constructor registers a context
 * listener that calls inject() once a context exists. inject() gets the component from a lazily
 * created ActivityComponentManager and hands this activity to OauthActivityInjector. onCreate
 * links a SavedStateHandleHolder to the default view model creation extras, onDestroy clears that
 * holder, and the default view model factory is wrapped with Hilt's.
 */
package com.velvomex.flows.oauth.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class OauthHiltActivity extends BaseActivity implements c {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so subclasses must live in this package; the listener is registered here so
     * it is in place before the context becomes available.
     */
    OauthHiltActivity() {
        initInjectionListener();
    }

    private void initInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                OauthHiltActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder field is assigned only when the application check passes, and stays null
        // otherwise; extras are set only when the holder reports itself invalid.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once per instance; the result backs generatedComponent() and injection.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a repeated or re-entrant call does
            // nothing, and an injection that throws is not retried.
            injected = true;
            ((OauthActivityInjector) generatedComponent()).injectOauthActivity((OauthActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory with Hilt's activity factory, passing that
        // superclass factory in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Needs the component manager, which componentManager() creates on first use if injection
        // has not already done so.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when the application check in initSavedStateHandleHolder failed or onCreate never
        // ran, in which case there is nothing to clear.
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through componentManager(), so all callers share one manager and its
        // component.
        return componentManager().generatedComponent();
    }
}
