/*
 * Base class for StockPartyOpeningFragment that hooks Hilt injection into attachment. On either
 * onAttach overload, contextWrapper is built once from the host context, and then inject() casts
 * generatedComponent() to StockPartyOpeningFragmentInjector and fills the subclass fields.
 * Afterwards getContext() returns that wrapper, and onGetLayoutInflater clones the inflater into
 * the context g.c yields. fragmentComponentManager is created lazily behind componentLock.
 */
package com.velvomex.features.stockparty.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StockPartyOpeningFragment extends BaseFragment implements dagger.hilt.internal.c {

    private ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled at the first
     * initializeContext; false before that.
     */
    private boolean injectionFlag;
    private volatile dagger.hilt.android.internal.managers.g fragmentComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Idempotent: once contextWrapper is set, later calls change neither it nor the flag.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            injectionFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.g getFragmentComponentManager() {
        // Volatile plus double-checked locking ensures a single instance even when several threads
        // call at once.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createFragmentComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * Creates a dagger.hilt.android.internal.managers.g.
     */
    protected dagger.hilt.android.internal.managers.g createFragmentComponentManager() {
        return new dagger.hilt.android.internal.managers.g(this);
    }

    protected void inject() {
        if (!injected) {
            // Guard flipped before injecting, so both onAttach overloads can call inject() while
            // the fields are filled only once.
            injected = true;
            ((StockPartyOpeningFragmentInjector) generatedComponent()).inject(((StockPartyOpeningFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Example: a call before onAttach sees a null host context and a false flag, so it returns
        // null; after the first attach with the flag true, the wrapper is returned even if the
        // host context is later null.
        if (super.getContext() == null && !injectionFlag) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(inflater, this));
    }

    /**
     * @return An instance of the Component to inject this fragment
     */
    @Override
    public final Object generatedComponent() {
        return getFragmentComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Succeeds on first attach, with no wrapper yet, or when g.d of the wrapper is the same
        // activity object; otherwise the check fails with the retained-fragment message.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.g.d(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
