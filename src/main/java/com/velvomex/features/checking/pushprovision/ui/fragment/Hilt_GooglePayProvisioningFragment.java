/*
 * Base fragment that injects GooglePayProvisioningFragment once it attaches. Each onAttach
 * overload builds a ContextWrapper around the host context and then runs injectFragment, which
 * casts the lazily built component to GooglePayProvisioningFragmentInjector. getContext and
 * onGetLayoutInflater hand out wrappers, so code using the fragment's context or inflater sees a
 * wrapper instead of the raw host context.
 */
package com.velvomex.features.checking.pushprovision.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GooglePayProvisioningFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept afterwards; because it is never rebuilt, onAttach checks
     * that a later attach comes from the same Activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Captured with the wrapper; when true, getContext keeps returning the cached wrapper even
     * after super.getContext() has become null.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Does anything only while contextWrapper is null, so the wrapper and the flag are both taken
     * once, from the first attached context.
     */
    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must come from the Activity the wrapper was built from; otherwise
        // checkState throws, since the kept wrapper would still point at the earlier one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectFragment();
    }

    /**
     * Double-checked locking on the volatile field ensures that only one FragmentComponentManager
     * is created, even if several threads call this at once.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Both onAttach overloads call this during one attach, so the injected flag turns every call
     * after the first into a no-op.
     */
    protected void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((GooglePayProvisioningFragmentInjector) generatedComponent()).injectGooglePayProvisioningFragment((GooglePayProvisioningFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // While detached, when super.getContext() is null, this returns null as a plain Fragment
        // does, unless disableGetContextFix is set, in which case the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested from this fragment are made through Hilt's fragment factory, which
        // wraps the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper around the inflater's own context, so views inflated
        // for this fragment get the fragment's wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
