/*
 * Base fragment that fills an AccountInReviewFragment's dependencies on attach, and gives the
 * fragment a wrapped context and layout inflater. Both onAttach overloads build the wrapper
 * through initContextIfNeeded and then call inject. inject casts generatedComponent to
 * AccountInReviewInjector, once per instance. getContext returns the wrapper rather than the host
 * context, and the component manager is created lazily under componentLock.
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

public abstract class Hilt_AccountInReviewFragment extends BaseFragment implements dagger.hilt.internal.c {
    private ContextWrapper contextWrapper;
    private volatile g componentManager;
    private boolean disableGetContext;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContextIfNeeded() {
        // Runs only while contextWrapper is null, so the wrapper and disableGetContext are both
        // captured once, from the context present at the first attach.
        if (this.contextWrapper == null) {
            this.contextWrapper = g.b(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless disableGetContext is true. That flag is
        // set only when the wrapper is built, so in that case the earlier wrapper is returned even
        // though the fragment is detached.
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, g.d of it must be the very activity passed in, compared by
        // identity. Otherwise checkState throws IllegalStateException with the message shown.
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
            ((AccountInReviewInjector) generatedComponent()).injectAccountInReviewFragment((AccountInReviewFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
