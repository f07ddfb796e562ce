/*
 * Base fragment, extending BaseFragment, that performs Hilt member injection for
 * StockBackInfoFragment. Attaching builds a wrapped component context and then injects through
 * StockBackInfoFragment_GeneratedInjector, which it gets from a component manager created under a
 * lock on first request. The wrapped context replaces the host context in getContext() and in the
 * fragment's layout inflater. Injection runs at most once per instance.
 */
package com.velvomex.features.invest.card.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_StockBackInfoFragment extends BaseFragment implements c {

    /**
     * Wraps the host context. It is built by the first initializeComponentContext call and never
     * replaced afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Controls whether getContext() returns null once the host context is null (false) or keeps
     * returning the wrapper (true).
     */
    private boolean disableGetContextFix;
    /**
     * Volatile because getComponentManager reads it outside the lock.
     */
    private volatile dagger.hilt.android.internal.managers.g componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Prevents a second injection when both onAttach overloads run for one attach.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.g getComponentManager() {
        // A fast path without a lock, then a recheck under componentManagerLock, so at most one
        // manager is ever assigned.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.g createComponentManager() {
        return new dagger.hilt.android.internal.managers.g(this);
    }

    protected void inject() {
        // Set before the component call, so a later attach never repeats injection.
        if (!injected) {
            injected = true;
            ((StockBackInfoFragment_GeneratedInjector)generatedComponent()).injectFragment((StockBackInfoFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, because the host context is null and the flag
        // still holds its default of false.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Runs the base attach first so that super.getContext() is available to build the wrapper,
        // then injects.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation for this fragment uses the context from g.c instead of the inflater's own.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the component manager and creates it on the first call.
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails when the stored wrapper belongs to an activity other than this one, as can happen
        // for a fragment reattached to a new host.
        Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.g.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
