/*
 * Base fragment that injects a DivScoreBreakdownV2Fragment's dependencies once, on its first
 * attach. Both onAttach overloads build componentContext through g.b from the host context and
 * then call inject(), guarded by the injected flag. The Activity overload first verifies that a
 * repeated attach comes from the same activity. getContext() and onGetLayoutInflater expose the
 * wrapper-based context in place of the raw host.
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

public abstract class Hilt_DivScoreBreakdownV2Fragment extends BaseFragment implements c {
    private ContextWrapper componentContext;
    /**
     * Set in the same step as componentContext, so true implies the wrapper is already built.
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
     * The second null check under the lock keeps racing threads from both creating a manager. The
     * volatile read lets later calls skip the lock.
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
            // The flag is raised before the injection call, so any later attach or re-entrant call
            // injects nothing.
            injected = true;
            ((DivScoreBreakdownV2FragmentSubcomponent) generatedComponent()).inject(((DivScoreBreakdownV2Fragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless FragmentGetContextFix.isFragmentGetContextFixDisabled disabled the check at initialization.
        // Until that initialization the flag is false.
        if (super.getContext() == null && !contextCheckDisabled) {
            return null;
        }
        // With the check off and no host, this line runs only after initialization, so the first
        // wrapper is still returned after detach.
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
        // Passes on first attach, when componentContext is null. Afterwards, g.d of the stored
        // wrapper must be the same activity, or the check fails.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper exists before inject runs, so getContext() returns it during injection.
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
        // Views inflated from this fragment get the context from g.c instead of the inflater's
        // original one.
        return result.cloneInContext(g.c(result, this));
    }
}
