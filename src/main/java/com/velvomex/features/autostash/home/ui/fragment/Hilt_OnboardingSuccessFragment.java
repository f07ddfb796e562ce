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

public abstract class Hilt_OnboardingSuccessFragment extends BaseFragment implements c {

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
        // Runs its body once per instance. A later attach keeps the first wrapper and the first
        // value of contextFlag.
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
                // Double-checked creation: at most one manager per fragment, published through the
                // volatile field.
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
        // contextFlag is false until the wrapper is built, so a detached, never-attached fragment
        // gets null.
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
            // Flipped before the injector call, so injection happens at most once per instance
            // even though both onAttach overloads call this.
            injected = true;
            ((OnboardingSuccessFragmentInjector) generatedComponent()).injectOnboardingSuccessFragment((OnboardingSuccessFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // Calling the superclass first gives super.getContext() a value before the wrapper and
        // injection depend on it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone, leaving the superclass inflater unchanged.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContext;
        // The wrapper is captured before initContextWrapper. It is null on the first attach, so
        // only a reattach to a different activity can fail the check.
        Preconditions.checkState(
                contextWrapper == null || g.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
