/*
 * Connects MoneyMovementFragment to Hilt injection on top of BaseFragment. Both onAttach overloads
 * first build baseContextWrapper from the superclass context through g.b and read the
 * get-context-fix flag. They then call inject(), which casts generatedComponent() to
 * MoneyMovementFragmentInjector and injects the fragment once. getContext returns that wrapper
 * instead of the superclass context, and onGetLayoutInflater clones the inflater with a context
 * from g.c. getComponentManager builds its manager lazily under componentLock.
 */
package com.velvomex.features.moneymovementv2.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoneyMovementFragment extends BaseFragment implements dagger.hilt.internal.c {
    /**
     * Built at most once, by injectIfNecessary, and never replaced afterwards, so later attaches
     * keep the first wrapper.
     */
    private ContextWrapper baseContextWrapper;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Stays false until injectIfNecessary first runs, so before any attach a null superclass
     * context makes getContext return null.
     */
    private boolean disableGetContextFix;

    /**
     * Fills the wrapper and the flag only while the wrapper is null; the injection itself happens
     * in inject().
     */
    private void injectIfNecessary() {
        if (baseContextWrapper == null) {
            this.baseContextWrapper = g.b(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final g getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    protected void inject() {
        if (injected) {
            return;
        }
        // Set before the injector call, so when the second onAttach overload or a repeat attach
        // reaches here, it returns early.
        injected = true;
        ((MoneyMovementFragmentInjector) generatedComponent()).injectFragment((MoneyMovementFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // With the flag false, a fragment that has no superclass context reports null. With it
        // true, the call falls through and returns the wrapper, building it if it is still
        // missing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNecessary();
        return baseContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the superclass inflater with the context that g.c derives from it and this
        // fragment, so views inflated here get that context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(g.c(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.c
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.baseContextWrapper;
        // Fails when a wrapper already exists and g.d of it is not the activity now being
        // attached.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }
}
