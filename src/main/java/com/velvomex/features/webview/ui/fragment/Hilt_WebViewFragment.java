/*
 * Base fragment that injects a WebViewFragment's members on attach and routes its Context and
 * LayoutInflater through a wrapper. Both onAttach overloads first create the cached
 * ContextWrapper, then call inject, which casts generatedComponent() to WebViewFragmentInjector.
 * getGeneratedComponentManager builds the manager lazily under componentLock. getContext and
 * onGetLayoutInflater hand out the wrapped context in place of the host's own context.
 */
package com.velvomex.features.webview.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewFragment extends BaseFragment implements dagger.hilt.internal.c {
    /**
     * Built once by ensureContextWrapper and then kept; no later call replaces it.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read at the same moment as contextWrapper is built. When it is true, getContext returns the
     * wrapper even while super.getContext() is null.
     */
    private boolean disableGetContext;

    /**
     * volatile so that the unlocked null check in getGeneratedComponentManager sees a fully built
     * manager.
     */
    private volatile g generatedComponentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = g.b(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final g getGeneratedComponentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    /**
     * Both onAttach overloads call this. The flag limits injection to once per instance. The
     * object from UnsafeCasts.unsafeCast(this) must be a WebViewFragment.
     */
    protected void inject() {
        // The flag is set before the injector runs, so a throw during injection is not retried on
        // a later attach.
        if (!injected) {
            injected = true;
            ((WebViewFragmentInjector) generatedComponent()).injectFragment((WebViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must wrap this same activity, or checkState throws.
        // This check is needed because ensureContextWrapper would keep the old wrapper.
        Preconditions.checkState(
                contextWrapper == null
                        || g.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the context returned by g.c, so views inflated through this inflater
        // see that context and not the raw host one.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getGeneratedComponentManager().generatedComponent();
    }
}
