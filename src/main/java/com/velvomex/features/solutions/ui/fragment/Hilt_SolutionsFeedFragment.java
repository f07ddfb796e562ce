/*
 * Gives SolutionsFeedFragment Hilt injection and a context that carries the component. On attach,
 * injectIfNeeded wraps the host context once and reads the get-context fix flag. Then inject casts
 * the fragment's component to SolutionsFeedFragmentInjector and fills the fragment a single time.
 * getContext and onGetLayoutInflater both hand out the wrapped context, so views and lookups made
 * through the fragment see the same component.
 */
package com.velvomex.features.solutions.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SolutionsFeedFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by injectIfNeeded and reused by getContext; later attaches never replace it.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Holds the FragmentGetContextFix flag read at the first wrap. While it is false, getContext
     * returns null once the fragment's own context is gone.
     */
    private boolean contextFlag;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is this one.
        // Reattaching to a different activity throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Both onAttach overloads may run for one attach; the injected flag limits field injection
        // to one pass.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated for this fragment resolve the
        // context that carries the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SolutionsFeedFragmentInjector) generatedComponent()).injectFeedFragment((SolutionsFeedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach with the flag false, the base context is null and null is returned. With
        // the flag true, the earlier wrapper is returned instead.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }
}
