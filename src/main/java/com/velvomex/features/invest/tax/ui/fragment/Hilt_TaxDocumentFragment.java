/*
 * Gives TaxDocumentFragment its dependency injection as an abstract superclass. On attach it
 * builds baseContext once from the host context via g.b, then injects members a single time
 * through the TaxDocumentFragmentInjector taken from the lazily created component manager.
 * getContext returns that stored context instead of the host's. onGetLayoutInflater clones the
 * inflater into the context from g.c.
 */
package com.velvomex.features.invest.tax.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_TaxDocumentFragment extends BaseFragment implements c {
    private ContextWrapper baseContext;
    /**
     * Copied from the FragmentGetContextFix flag when baseContext is built; getContext uses it to
     * decide whether a fragment with no host context still returns baseContext.
     */
    private boolean contextInitialized;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
        if (this.baseContext == null) {
            // Runs at most once per instance because this class never clears baseContext, so later
            // attaches reuse the first wrapper.
            this.baseContext = g.b(super.getContext(), this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TaxDocumentFragmentInjector) this.generatedComponent()).injectFragment((TaxDocumentFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    public Context getContext() {
        // Example: before attach, super.getContext() is null and contextInitialized is false, so
        // null is returned; after an attach with the flag true, a later call with no host context
        // still returns the stored baseContext.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            this.initializeContext();
            return this.baseContext;
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return (inflater).cloneInContext(g.c(inflater, this));
    }

    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Fails when baseContext exists and g.d(baseContext) is a different activity, because
        // initializeContext below would keep the old wrapper and inject() would not run again.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }
}
