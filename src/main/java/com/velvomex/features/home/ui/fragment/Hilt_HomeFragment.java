/*
 * Injects a HomeFragment from a Hilt component and hands it a wrapped context. Both onAttach
 * overloads build the component context once, via g.b, and call injectFragment, whose injected
 * flag keeps injection to the first call. getContext returns that wrapper instead of the host's
 * context, or null when the host context is null and disableGetContext is false.
 * onGetLayoutInflater clones the inflater with a context from g.c, and the component manager is
 * created lazily under double-checked locking.
 */
package com.velvomex.features.home.ui.fragment;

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

public abstract class Hilt_HomeFragment extends BaseFragment implements c {
    private volatile g componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is first built; when true, getContext skips
     * its null check and returns the stored wrapper.
     */
    private boolean disableGetContext;
    /**
     * Never cleared in this class once set, which is why onAttach(Activity) checks that a later
     * attach uses the same activity.
     */
    private ContextWrapper componentContext;
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    private void initializeComponentContext() {
        // The guard makes the wrapper and the flag get computed once, on the first call; later
        // attaches leave both unchanged.
        if (this.componentContext == null) {
            this.componentContext = g.b(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final g getComponentManager() {
        // The outer check avoids locking once the manager exists; the inner one, under the lock,
        // keeps two racing threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            // Set before the injector call, so a second attach callback or a re-entrant call skips
            // injection.
            this.injected = true;
            ((HomeFragmentInjector) generatedComponent()).injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Yields null only when the host has no context and the fix flag is off; otherwise it
        // makes sure the wrapper exists and hands it back.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads run these same two steps; the guards inside each make a repeat run
        // a no-op.
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated for this fragment get the context from g.c instead
        // of the original one.
        return onGetLayoutInflater.cloneInContext(g.c(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet, or when g.d of the stored
        // wrapper is this same activity; any other activity makes checkState fail with the
        // message.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }
}
