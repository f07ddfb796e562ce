/*
 * Sets up Hilt injection for the state zero primer fragment. Attaching wraps the host context and
 * then injects the fields once, through a component manager that is built lazily under a lock. The
 * wrapped context is handed out by getContext and is also used to clone the layout inflater, so
 * lookups made through those contexts resolve against this fragment's component. The view model
 * factory goes through Hilt's defaults.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StateZeroPrimerFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    private volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Lock for the double-checked creation of fragmentComponentManager. The volatile write is what
     * makes the unlocked read safe to return.
     */
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Captured alongside the wrapper. When true, getContext still returns the wrapper after the
     * base context becomes null.
     */
    private boolean disableGetContext;
    private boolean injected = false;

    /**
     * Creates the wrapped context of this Fragment if it does not exist yet.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager of this Fragment, creating it on first use.
     */
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * Creates a new {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects the dependencies of this Fragment, only once. */
    protected void injectIfNeeded() {
        if (injected) {
            return;
        }
        // Flipped before the component call, so whichever onAttach overload runs second returns at
        // once.
        injected = true;
        ((StateZeroPrimerFragmentInjector) generatedComponent()).injectPrimerFragment(((StateZeroPrimerFragment) UnsafeCasts.unsafeCast(this)));
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the fix is enabled. For example,
        // after detach with disableGetContext false the result is null, and with it true the
        // earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;

        // Rejects a reattach to a different activity than the one the existing wrapper resolves
        // to. The first attach passes because no wrapper exists yet.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper tied to this fragment, so views it inflates see
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** @return the internal generated component. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
