/*
 * Adds Hilt setup to LinkBankFragment: on attach it builds a wrapped component context once and
 * injects the fragment once through the generated component, cast to LinkBankFragmentInjector. The
 * component manager is created lazily under a lock and backs both generatedComponent and inject.
 * getContext and onGetLayoutInflater hand out the wrapped context in place of the plain one.
 */
package com.velvomex.features.onboarding.checkout.linkbank.ui.fragment;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_LinkBankFragment extends BaseFragment implements c {

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle instance) {
        LayoutInflater inflater = super.onGetLayoutInflater(instance);
        // Clones the inflater onto the context that g.c returns, so views inflated for this
        // fragment carry that context instead of the one the superclass inflater holds.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = g.b(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final g getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // lock stops two first callers from each running createComponentManager.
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector call, so a repeat through the other onAttach overload or a
            // later attach never injects again, and an injection that throws is not retried.
            injected = true;
            ((LinkBankFragmentInjector) generatedComponent()).injectLinkBankFragment((LinkBankFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes on a first attach, or on a re-attach whose activity equals what g.d gives for the
        // stored wrapper; any other activity fails the check.
        Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null while super has no context, unless the flag read at first init is set; in
        // that case it falls through to initComponentContext and the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }


        private ContextWrapper componentContext;
        private boolean disableGetContextFix;

        private final Object componentLock = new Object();
        private volatile g componentManager;

        private boolean injected = false;
}
