/*
 * Connects MoneyMovementSuccessFragment to Hilt injection on top of BaseFragment. Attaching
 * through either onAttach overload creates baseContextWrapper from the superclass context via g.b
 * and records the get-context-fix flag. It then runs inject(), which casts generatedComponent() to
 * MoneyMovementSuccessFragmentInjector and calls injectSuccessFragment once per instance.
 * getContext hands out the wrapper, and onGetLayoutInflater clones the inflater with a context
 * from g.c. The component manager is created lazily under componentLock.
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

public abstract class Hilt_MoneyMovementSuccessFragment extends BaseFragment implements dagger.hilt.internal.c {
    /**
     * Created on the first injectIfNecessary call and kept for the fragment's lifetime; no code
     * here clears it.
     */
    private ContextWrapper baseContextWrapper;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Read only in getContext; until the first injectIfNecessary call it is false, so an
     * unattached fragment with a null superclass context gets null back.
     */
    private boolean disableGetContextFix;

    /**
     * Does work only while the wrapper is null, so repeat calls from getContext and onAttach are
     * cheap no-ops.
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
        // Flipped before the cast and call, so onAttach(Context) and onAttach(Activity) together
        // inject only once.
        injected = true;
        ((MoneyMovementSuccessFragmentInjector) generatedComponent()).injectSuccessFragment((MoneyMovementSuccessFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // Returning null here keeps a detached fragment from handing out a stale wrapper, unless
        // the fix flag is true.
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
        // When a wrapper already exists, g.d of it must be the activity passed in, or checkState
        // throws with this message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }
}
