package com.velvomex.features.autostash.setschedule.ui.fragment;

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

public abstract class Hilt_SetScheduleToolTipFragment extends BaseFragment implements c {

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
        // The wrapper and contextFlag are derived together, once, from the context at that moment;
        // later attaches leave both untouched.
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
                // Rechecked under the lock so only one manager is ever created. The volatile field
                // lets threads that skip the lock see it.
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
        // contextFlag starts false and is only set with the wrapper, so before any attach a
        // detached fragment returns null.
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
            // Flag set before the injector call, so injection runs at most once per instance and a
            // thrown injection is not retried.
            injected = true;
            ((SetScheduleToolTipFragmentInjector) generatedComponent()).injectSetScheduleToolTipFragment((SetScheduleToolTipFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // Calls the superclass first so the wrapper is built from a non-null context.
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
        // The earlier wrapper is captured first. It is null on the first attach and so always
        // passes; afterwards it must match the new activity.
        Preconditions.checkState(
                contextWrapper == null || g.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
