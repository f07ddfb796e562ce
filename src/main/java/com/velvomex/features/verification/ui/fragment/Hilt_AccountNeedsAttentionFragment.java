/*
 * Base fragment that fills an AccountNeedsAttentionFragment's dependencies when it attaches, and
 * replaces the fragment's context and layout inflater with wrapped ones. initContextIfNeeded
 * builds the context wrapper once, both onAttach overloads then call inject, and inject casts
 * generatedComponent to AccountNeedsAttentionInjector only the first time. The component manager
 * is created on demand under componentLock.
 */
package com.velvomex.features.verification.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AccountNeedsAttentionFragment extends BaseFragment implements dagger.hilt.internal.c {
    private ContextWrapper contextWrapper;
    private volatile g componentManager;
    private boolean disableGetContext;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContextIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = g.b(super.getContext(), this);
            // disableGetContext is read from the same host context at the same moment as the
            // wrapper is built, and nothing here updates it afterwards.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment normally reports null. The wrapper is returned only when a host
        // context exists or disableGetContext was set at init.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before initContextIfNeeded runs, so the check compares against the
        // context from an earlier attach. On a first attach the wrapper is null and the check
        // passes.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        inject();
    }

    public final g getComponentManager() {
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
        return getComponentManager().generatedComponent();
    }

    protected g createComponentManager() {
        return new g(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AccountNeedsAttentionInjector) generatedComponent()).injectAccountNeedsAttentionFragment((AccountNeedsAttentionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // getFragmentFactory wraps the superclass default, so view models created without an
        // explicit factory go through the wrapper.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
