package com.velvomex.features.autostash.home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_StrategyReceiptFragment extends BaseFragment implements c {

    /**
     * The ContextWrapper for the component-based injection.
     */
    private ContextWrapper hiltContext;

    /**
     * Whether {@link #getContext()} returns the wrapper even while the fragment is detached.
     */
    private boolean contextFlag;

    /**
     * The cached Hilt component manager for this fragment.
     */
    private volatile g componentManager;

    /**
     * The lock for synchronizing the extraction of the Hilt component manager.
     */
    private final Object componentLock = new Object();

    /**
     * Indicates if this fragment has been injected.
     */
    private boolean injected = false;

    /**
     * Lazily initialize the {@link #hiltContext} if it isn't already.
     */
    private void initContextWrapper() {
        // The wrapper and flag are derived once from the current context; nothing here ever resets
        // them to follow a new one.
        if (hiltContext == null) {
            hiltContext = g.b(super.getContext(), this);
            contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the generated component manager for this fragment.
     *
     * @return the component manager for this fragment
     */
    public final g getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The check is repeated inside the lock so concurrent callers share one manager.
                // The field is volatile so readers outside the lock see it fully set.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Create the component manager.
     *
     * @return the component manager for this fragment
     */
    protected g createComponentManager() {
        return new g(this);
    }

    @Override
    public Context getContext() {
        // contextFlag only becomes true after initContextWrapper, so detached access before any
        // attach returns null.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContextWrapper();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set ahead of the injector call, so neither a repeated onAttach nor a failed
            // injection injects twice.
            injected = true;
            ((StrategyReceiptFragmentInjector) generatedComponent()).injectStrategyReceiptFragment((StrategyReceiptFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attaches first, making super.getContext() available to
        // initContextWrapper.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContext;
        // The comparison uses the wrapper left by any earlier attach. A null wrapper means this is
        // the first attach and always passes.
        Preconditions.checkState(
                contextWrapper == null || g.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
