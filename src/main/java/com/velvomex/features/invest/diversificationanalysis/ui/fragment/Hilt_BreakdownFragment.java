/*
 * Base fragment that fills a BreakdownFragment's dependencies once, when it first attaches. Each
 * onAttach builds componentContext from the host context through g.b and then calls inject(),
 * whose flag stops a second injection. The Activity overload also checks that a repeat attach uses
 * the same activity. getContext() and onGetLayoutInflater hand out that wrapper-based context
 * instead of the raw host.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.fragment;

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
import dagger.hilt.internal.c;

public abstract class Hilt_BreakdownFragment extends BaseFragment implements c {
    private ContextWrapper componentContext;
    /**
     * Written together with componentContext, so it can be true only once the wrapper exists.
     */
    private boolean contextCheckDisabled;
    private volatile g generatedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g.b(super.getContext(), this);
            contextCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * After creation, the volatile read avoids the lock. The second null check inside the lock
     * stops two threads from both creating a manager.
     */
    public final g componentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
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

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so repeat attaches and re-entrant calls do
            // nothing.
            injected = true;
            ((BreakdownFragmentSubcomponent) generatedComponent()).inject(((BreakdownFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while there is no host context, unless FragmentGetContextFix.isFragmentGetContextFixDisabled turned the check off when the
        // wrapper was built. Before that first build the flag is false.
        if (super.getContext() == null && !contextCheckDisabled) {
            return null;
        }
        // The check-off path with no host is reachable only after initialization, so this keeps
        // returning the first wrapper after detach.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach passes because componentContext is still null. A later attach fails
        // unless g.d of the stored wrapper is this same activity.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper before inject, so getContext() already returns it during injection.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the context returned by g.c rather than the plain inflater's
        // context.
        return result.cloneInContext(g.c(result, this));
    }
}
