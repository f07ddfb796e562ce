/*
 * Abstract base for AccountAgreementGatewayFragment that injects the fragment and replaces its
 * context with a cached wrapper. On first attach, ensureContextWrapper builds the wrapper from the
 * host context. inject gets the component from a component manager created on demand under a lock,
 * casts it to AccountAgreementGatewayFragmentInjector, and injects this instance exactly once.
 * getContext, the cloned layout inflater and the ViewModel factory returned here all depend on
 * that wrapper and component.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

public abstract class Hilt_AccountAgreementGatewayFragment extends BaseFragment implements dagger.hilt.internal.c {
    /**
     * Built on first need and kept for the fragment's life; a later attach must match it or
     * onAttach(Activity) throws.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first host context and
     * is false before that.
     */
    private boolean contextFixEnabled;
    /**
     * Volatile so a thread skipping the lock in getComponentManager sees a fully constructed
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.g componentManager;
    private final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            this.contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking locks only while the manager is null, and the recheck keeps
     * createComponentManager to a single call.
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
        // Returns null before attach unless the cached flag is true; after attach it always
        // returns the cached wrapper.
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
            // The flag is raised before injecting, so a failed injection is not attempted again.
            this.injected = true;
            ((AccountAgreementGatewayFragmentInjector) generatedComponent()).injectAccountAgreementGatewayFragment((AccountAgreementGatewayFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Caches the wrapper, then injects; repeat calls skip both.
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning leaves the superclass inflater and its context untouched.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes if no wrapper is cached yet; otherwise the cached wrapper is compared
        // with this activity through the manager class, and IllegalStateException is thrown on a
        // mismatch, since the wrapper is never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
