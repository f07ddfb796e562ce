/*
 * Base fragment that performs Dagger Hilt injection into VerifyYourDetailsFragment when it
 * attaches. Both onAttach overloads first build a wrapped component context, once only, and then
 * call inject. inject casts the component from a lazily created manager to
 * VerifyYourDetailsFragmentComponent and runs at most once. getContext returns the cached wrapper,
 * onGetLayoutInflater clones the inflater with a context from g.c, and Hilt wraps the default
 * view-model factory. The Activity overload also rejects a re-attach to a different activity.
 */
package com.velvomex.features.verification.verifydetails.ui.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.c;

public abstract class Hilt_VerifyYourDetailsFragment extends BaseFragment implements c {

    private volatile dagger.hilt.android.internal.managers.g componentManager;
    private ContextWrapper componentContext;
    /**
     * Read by getContext. It stays false until initializeComponentContext first runs and is never
     * updated afterwards.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Only the first call builds the wrapper; later calls keep it, even across
            // re-attachment.
            this.componentContext = g.b(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.g componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the lock is taken only while the volatile field is still
            // null, so at most one manager is created.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.g createComponentManager() {
        return new g(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before the injection call, so repeated attaches and a failed first attempt never
            // inject twice.
            injected = true;
            ((VerifyYourDetailsFragmentComponent) generatedComponent()).injectVerifyYourDetailsFragment((VerifyYourDetailsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before any attach, super.getContext() is null and the flag is still false, so this
        // returns null. After a detach it also returns null, unless the fix is disabled; in that
        // case the wrapper cached at the last attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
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
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes on the first attach, when no wrapper is cached. After that, g.d of the cached
        // wrapper must be this exact activity, or the check fails with the message shown.
        Preconditions.checkState(componentContext == null || g.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Later attaches still reach inject, but the injected flag stops a second injection.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone bound to the context that g.c gives, leaving the parent's inflater
        // unchanged.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
