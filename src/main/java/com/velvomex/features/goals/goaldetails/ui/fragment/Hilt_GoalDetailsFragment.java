/*
 * Base for GoalDetailsFragment that connects it to Hilt. On attach it builds a context wrapper
 * once and injects the fragment once through GoalDetailsFragmentInjector. It uses a component
 * manager created lazily under a lock. getContext and onGetLayoutInflater hand out wrapped
 * contexts. ViewModels get Hilt's fragment factory layered over the default one.
 */
package com.velvomex.features.goals.goaldetails.ui.fragment;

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
import dagger.hilt.internal.c;

public abstract class Hilt_GoalDetailsFragment extends BaseFragment implements c {

    /**
     * Wraps the host context so it can reach the Hilt component; it is created once, then reused
     * by getContext.
     */
    private ContextWrapper componentContext;

    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper after the
     * host context is gone.
     */
    private boolean contextInjected;

    /**
     * Volatile so the unlocked first check in getComponentManager sees a manager fully published
     * by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock;

    private boolean injected;

    public Hilt_GoalDetailsFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is unset, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {

                    if (this.componentManager == null) {
                        this.componentManager = this.createComponentManager();
                    }

            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GoalDetailsFragmentInjector)this.generatedComponent()).injectGoalDetailsFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach this flag is still false, so a null host context yields null instead of a
        // wrapper around null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must point to this same activity; otherwise
        // checkState throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }

}
