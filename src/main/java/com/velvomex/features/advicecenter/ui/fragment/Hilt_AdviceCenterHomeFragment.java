package com.velvomex.features.advicecenter.ui.fragment;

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

public abstract class Hilt_AdviceCenterHomeFragment extends BaseFragment implements c {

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
        // The wrapper and contextFlag are computed together from the context present at the first
        // call and are never refreshed on later attaches.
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
                // The second null check under the lock stops two threads from each creating a
                // manager. Because the field is volatile, the published one is visible to others.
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
        // Before the first attach contextFlag is still false, so a detached fragment returns null
        // here.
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
            // Set before injecting, so a second onAttach, or an injection that throws, never
            // injects again.
            injected = true;
            ((AdviceCenterHomeFragmentInjector) generatedComponent()).injectAdviceCenterHomeFragment((AdviceCenterHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // The superclass runs first so super.getContext() is already non-null when the wrapper is
        // built.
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
        // hiltContext is read before initContextWrapper runs. On the first attach it is null and
        // the check passes; on later attaches it compares against the earlier wrapper.
        Preconditions.checkState(
                contextWrapper == null || g.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
