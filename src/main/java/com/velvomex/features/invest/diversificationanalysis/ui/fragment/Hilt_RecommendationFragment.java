/*
 * Base fragment that fills a RecommendationFragment's dependencies on its first attach. Each
 * onAttach creates componentContext from the host context via g.b, then calls inject(), which runs
 * only once because of the injected flag. The Activity overload also rejects a repeat attach from
 * a different activity. getContext() and onGetLayoutInflater return the wrapper-based context
 * rather than the raw host.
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

public abstract class Hilt_RecommendationFragment extends BaseFragment implements c {
    private ContextWrapper componentContext;
    /**
     * Assigned alongside componentContext, so it becomes true only after the wrapper is built.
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
     * The volatile field spares later calls the lock. The inner null check prevents two threads
     * from each creating a manager.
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
            // Set before the injection call, so later attaches and re-entrant calls skip
            // injection.
            injected = true;
            ((RecommendationFragmentSubcomponent) generatedComponent()).inject(((RecommendationFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null is returned when the host context is missing and FragmentGetContextFix.isFragmentGetContextFixDisabled did not disable the check.
        // Before the first initialization the flag is false.
        if (super.getContext() == null && !contextCheckDisabled) {
            return null;
        }
        // The check-off branch with no host is only reachable after initialization, so after
        // detach this still returns the first wrapper.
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
        // A first attach passes since componentContext is null. Any later one must have g.d of the
        // stored wrapper equal to this activity.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Creates the wrapper ahead of inject, so getContext() yields it during injection.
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
        // Views inflated here use the context from g.c, not the inflater's own.
        return result.cloneInContext(g.c(result, this));
    }
}
