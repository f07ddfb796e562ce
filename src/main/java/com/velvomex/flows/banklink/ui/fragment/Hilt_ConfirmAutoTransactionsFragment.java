/*
 * Adds Hilt field injection to ConfirmAutoTransactionsFragment. Each onAttach overload first calls
 * super, then builds a cached context wrapper from the attached context, then calls inject().
 * inject() passes the fragment to the ConfirmAutoTransactionsInjector taken from a lazily built
 * component manager. getContext hands out that wrapper instead of the raw context, and
 * onGetLayoutInflater clones the inflater around the context returned by g.c.
 */
package com.velvomex.flows.banklink.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.internal.c;

public abstract class Hilt_ConfirmAutoTransactionsFragment extends BaseFragment implements c {
    /**
     * Built on the first attach and never cleared, so after a detach it still holds the first
     * host's wrapper.
     */
    private ContextWrapper contextWrapper;
    private volatile dagger.hilt.android.internal.managers.g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Set together with contextWrapper, so whenever it is true the wrapper is non-null.
     */
    private boolean hasFlag = false;

    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            this.hasFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Double-checked under componentLock with a volatile field, so concurrent
                    // first calls build only one manager.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.g createComponentManager() {
        return new dagger.hilt.android.internal.managers.g(this);
    }

    /**
     * injected is set first, so both onAttach overloads calling inject() inject only once. A
     * result of generatedComponent() lacking the injector throws ClassCastException.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ConfirmAutoTransactionsInjector) generatedComponent()).inject((ConfirmAutoTransactionsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before any attach, super.getContext() is null and hasFlag is false, so this returns
        // null. After a detach with hasFlag true, the cached wrapper is returned instead.
        if (super.getContext() == null && !this.hasFlag) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that super.getContext() is non-null when the wrapper and
        // the flag are read.
        initializeContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when g.d of the cached wrapper is this same
        // activity. Reattaching a kept instance to a new activity makes checkState throw
        // IllegalStateException with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }
}
