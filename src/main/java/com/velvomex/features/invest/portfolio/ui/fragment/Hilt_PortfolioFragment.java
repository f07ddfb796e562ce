/*
 * Base for PortfolioFragment (inject casts this instance to it) that connects the fragment to
 * Hilt. Each onAttach overload calls super, then initializeContext, then inject, so the host
 * context exists before the wrapper is built and the members are injected at most once. The
 * component manager is created lazily and shared through generatedComponent, and getContext
 * returns the stored wrapper instead of the host context.
 */
package com.velvomex.features.invest.portfolio.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PortfolioFragment extends BaseFragment implements dagger.hilt.internal.c {
    private ContextWrapper contextWrapper;
    private boolean contextCheckDisabled;
    private volatile g componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the component is called, so a repeated attach or an inject that throws never
     * injects twice.
     */
    private boolean injected = false;

    /**
     * Reads super.getContext() because the getContext override calls back into this method; only
     * the first call, with no wrapper yet, sets both fields.
     */
    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = g.b(super.getContext(), this);
            this.contextCheckDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The second null check inside the lock stops racing threads from each creating a manager;
     * volatile makes the published manager visible.
     */
    public final g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    @Override // dagger.hilt.internal.c
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns null without a host context unless an earlier attach set contextCheckDisabled, in
     * which case the wrapper from that attach is returned.
     */
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.contextCheckDisabled) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(g.c(onGetLayoutInflater, this));
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PortfolioFragmentInjector) generatedComponent()).inject((PortfolioFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    /**
     * The check precedes initializeContext, which keeps any existing wrapper; on the first attach
     * the wrapper is null, so the check passes.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper created earlier must belong to the same activity
        if (contextWrapper != null && g.d(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
