/*
 * Injects BuyConfirmationFragment's dependencies as it attaches, and gives it a wrapped context
 * and layout inflater. Both onAttach overloads create the context wrapper once and then call
 * injectIfNeeded. injectIfNeeded casts the component from getComponentManager to
 * BuyConfirmationFragmentComponent and injects this fragment a single time. The component manager
 * is made lazily under a lock, and getContext returns the wrapper in place of the host context.
 */
package com.velvomex.features.invest.buy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BuyConfirmationFragment extends BaseFragment implements dagger.hilt.internal.c {

    private ContextWrapper contextWrapper;
    /**
     * Assigned alongside the wrapper and false until then, so getContext yields null while no host
     * context exists.
     */
    private boolean contextInjectionDisabled;

    /**
     * Volatile so that getComponentManager's check outside the lock observes a manager published
     * by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.g componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            contextInjectionDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.g getComponentManager() {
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

    protected void injectIfNeeded() {
        if (!injected) {
            // Set ahead of the inject call, so repeat calls from the second onAttach path return
            // immediately.
            injected = true;
            ((BuyConfirmationFragmentComponent) generatedComponent()).injectBuyConfirmationFragment(((BuyConfirmationFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextInjectionDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // If the superclass chain dispatches into onAttach(Activity) too, initContextWrapper's
        // null check and the injected flag make that second pass do nothing.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a clone of the host inflater bound to the context g.c returns for
        // this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Holds on the first attach, while contextWrapper is null, or when g.d of the existing
        // wrapper equals this activity; any other activity makes checkState throw.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.g.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
