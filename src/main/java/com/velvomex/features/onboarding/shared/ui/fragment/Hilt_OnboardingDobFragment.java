/*
 * Adds Hilt injection to OnboardingDobFragment. On attach it wraps the host context once, then
 * casts the component from a lazily built FragmentComponentManager to
 * OnboardingDobFragmentComponent and injects this fragment's members. The wrapper is what
 * getContext returns and what the layout inflater is cloned with, so lookups and inflated views go
 * through the fragment's component. Injection runs at most once per instance, and the wrapper is
 * never replaced.
 */
package com.velvomex.features.onboarding.shared.ui.fragment;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingDobFragment extends BaseFragment implements dagger.hilt.internal.c {
    /**
     * Set on the first attach and never cleared here; onAttach(Activity) compares later attaches
     * against it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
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

    @Override
    public Context getContext() {
        // The flag stays false until the first attach, so an unattached fragment reports null.
        // With the fix disabled, the cached wrapper is returned even when the base context is
        // gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        OnboardingDobFragmentComponent onboardingDobFragmentComponent;
        if (!this.injected) {
            // The flag is set before injecting, so a repeated onAttach skips injection. If
            // injection throws, the flag stays set and no retry happens.
            this.injected = true;
            onboardingDobFragmentComponent = (OnboardingDobFragmentComponent) generatedComponent();
            // unsafeCast only compiles the call; this instance must really be an
            // OnboardingDobFragment, and the component must implement
            // OnboardingDobFragmentComponent, or a ClassCastException is thrown.
            onboardingDobFragmentComponent.inject((OnboardingDobFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, the activity it wraps must equal the new activity;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the component wrapper as their context rather than
        // the bare activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
