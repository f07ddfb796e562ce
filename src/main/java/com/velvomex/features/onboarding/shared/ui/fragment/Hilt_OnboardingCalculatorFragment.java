/*
 * Abstract base for OnboardingCalculatorFragment that sets up injection and context wrapping
 * around the fragment lifecycle. Attaching caches a ContextWrapper from the host context and runs
 * inject once. inject gets the component through a component manager created lazily under a lock,
 * casts it to OnboardingCalculatorFragmentInjector, and injects this fragment. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory then build on that wrapper and
 * component instead of the plain superclass results.
 */
package com.velvomex.features.onboarding.shared.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

public abstract class Hilt_OnboardingCalculatorFragment extends BaseFragment implements dagger.hilt.internal.c {
    /**
     * Set on the first ensureContextWrapper call and kept for the fragment's lifetime, including
     * across later attaches.
     */
    private ContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first host context;
     * it stays false before that.
     */
    private boolean contextFixEnabled;
    /**
     * Volatile so the lock-free read in getComponentManager never sees a partly built manager.
     */
    private volatile dagger.hilt.android.internal.managers.g componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject, which both onAttach overloads call, so injection happens only once.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            this.contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The lock is taken only while the manager is still null, and the inner recheck ensures only
     * one thread calls createComponentManager.
     */
    public final dagger.hilt.android.internal.managers.g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.g createComponentManager() {
        return new dagger.hilt.android.internal.managers.g(this);
    }

    @Override 
    public Context getContext() {
        // Before attach the superclass context is null, so this returns null unless the cached
        // flag is true.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override 
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag goes up first, so an exception from the injector leaves the fragment
            // uninjected with no retry on re-attach.
            this.injected = true;
            ((OnboardingCalculatorFragmentInjector) generatedComponent()).injectOnboardingCalculatorFragment((OnboardingCalculatorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override 
    public void onAttach(Context context) {
        super.onAttach(context);
        // Caches the wrapper, then injects; both steps do nothing if they already ran.
        ensureContextWrapper();
        inject();
    }

    @Override 
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned, so the superclass inflater keeps its own context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(onGetLayoutInflater, this));
    }

    @Override 
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper is already cached and the manager class's
        // comparison with this activity fails; the wrapper cannot be rebuilt for a new activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
