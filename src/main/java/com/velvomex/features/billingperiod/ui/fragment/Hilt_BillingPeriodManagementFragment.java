/*
 * Injects BillingPeriodManagementFragment when it attaches and hands out a wrapped context. Both
 * onAttach overloads build the wrapper with g.b around the base context, then call inject(), which
 * reaches the component through a lazily created, lock-guarded manager. getContext() returns that
 * wrapper, layout inflaters are cloned with a g.c context, and ViewModels default to a
 * DefaultViewModelFactories factory.
 */
package com.velvomex.features.billingperiod.ui.fragment;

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

public abstract class Hilt_BillingPeriodManagementFragment extends BaseFragment implements dagger.hilt.internal.c {
    private ContextWrapper componentContext;

    private boolean contextInjected;

    private final Object componentLock = new Object();

    private volatile g componentManager;

    private boolean injected = false;

    /**
     * Builds the wrapper once, so a repeated attach reuses the first one; contextInjected stores
     * the FragmentGetContextFix flag that getContext() reads.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = g.b(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final g componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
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
            ((BillingPeriodManagementFragmentInjector)this.generatedComponent()).injectFragment((BillingPeriodManagementFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns null only while the base context is null and contextInjected is false; otherwise it
     * returns componentContext, building it if needed, so with the flag set an existing wrapper is
     * still returned after the base context turns null.
     */
    @Override public Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The check fails when a wrapper from an earlier attach exists and g.d of it is not this
     * activity, stopping a fragment from reusing an old activity's wrapper.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    /**
     * androidx Fragment.onAttach(Context) can itself call onAttach(Activity), so both overloads
     * may run for one attach; the null check in initializeComponentContext and the injected flag
     * keep that to one wrapper and one injection.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(g.c(localInflater, this));
    }
}
