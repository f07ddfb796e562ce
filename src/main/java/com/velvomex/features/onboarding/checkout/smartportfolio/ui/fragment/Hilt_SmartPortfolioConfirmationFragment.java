/*
 * Wires Hilt injection into SmartPortfolioConfirmationFragment: each onAttach overload builds a
 * context wrapper once, then injects members once through the component from a lazily built
 * component manager. getContext, the layout inflater and the view-model factory all draw on this
 * setup.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

/**
 * Injection base for SmartPortfolioConfirmationFragment. Members are injected once, on first attach.
 */
public abstract class Hilt_SmartPortfolioConfirmationFragment extends BaseFragment implements dagger.hilt.internal.c {
    private ContextWrapper contextWrapper;
    private boolean contextFixEnabled;
    private volatile dagger.hilt.android.internal.managers.g componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injection call, so members are injected at most once even if both onAttach
     * overloads run.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because this class's getContext calls back here; both fields
            // are set together, on the first call only.
            this.contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            this.contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.g getComponentManager() {
        // Double-checked locking: the outer check skips the lock once built; the inner one stops
        // racing threads building two managers.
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
        // Null only when the host has no context and the flag stored by ensureContextWrapper is
        // false; otherwise the wrapper.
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

    /**
     * The component must implement SmartPortfolioConfirmationFragmentInjector and this object must
     * be a SmartPortfolioConfirmationFragment, or a cast throws.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SmartPortfolioConfirmationFragmentInjector) generatedComponent()).injectSmartPortfolioConfirmationFragment((SmartPortfolioConfirmationFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper, so the first attach passes the check; later, what the
        // helper derives from the stored wrapper must be this very activity, or checkState throws.
        ContextWrapper contextWrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
