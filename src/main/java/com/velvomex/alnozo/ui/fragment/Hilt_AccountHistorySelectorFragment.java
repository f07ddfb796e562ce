/*
 * Connects the AccountHistorySelectorFragment subclass to Hilt: each onAttach overload first
 * builds a context wrapper once, then injects once through the component, with the injected flag
 * turning repeats into no-ops. getContext returns that cached wrapper instead of the host context,
 * and generatedComponent reads a lazily built component manager.
 */
package com.velvomex.alnozo.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvomex.ui.fragment.BaseFragment;

public abstract class Hilt_AccountHistorySelectorFragment extends BaseFragment implements dagger.hilt.internal.c{
    private ContextWrapper componentContext;

    private volatile dagger.hilt.android.internal.managers.g componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private boolean disableGetContextFix;

    private void initializeComponentContext() {
        // The null check makes this run once per instance, so disableGetContextFix keeps the value
        // read from the host context at first attach.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    public final dagger.hilt.android.internal.managers.g getComponentManager() {
        // Double-checked locking on the volatile field: the second null check inside the lock
        // stops two threads that both saw null from building two managers.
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

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the injector call, so whichever onAttach overload runs
            // second, or a nested call, skips injection.
            injected = true;
            ((AccountHistorySelectorFragmentInjector) generatedComponent()).injectAccountHistorySelectorFragment(
                    (AccountHistorySelectorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach the flag is still false, so a missing host context gives null; after
        // detach, a true flag instead keeps returning the old cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater
                .cloneInContext(dagger.hilt.android.internal.managers.g.c(layoutInflater, this));
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Passes when no wrapper exists yet or when g.d on the cached wrapper gives this same
        // activity, so a reattach to another activity fails the check.
        dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null
                || dagger.hilt.android.internal.managers.g.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
