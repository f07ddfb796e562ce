/*
 * Gives OauthFragment Hilt field injection. Both onAttach overloads first cache a context wrapper
 * and then inject once, casting the lazily created component to OauthFragmentInjector. getContext
 * returns the cached wrapper, and the default ViewModel factory and layout inflater go through
 * Hilt helpers. The wrapper must exist before inject runs, and attaching again to a different
 * activity fails a state check.
 */
package com.velvomex.features.auth.ui.fragment;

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
import dagger.hilt.internal.c;

public abstract class Hilt_OauthFragment extends BaseFragment implements c {
    private ContextWrapper contextWrapper;

    /**
     * Read only on the first attachContext; when true, getContext still returns the wrapper after
     * super.getContext() is null.
     */
    private boolean hasAppContext;
    /**
     * volatile so a thread skipping the lock in getComponentManager sees a completely built
     * manager.
     */
    private volatile g componentManager;

    private final Object componentLock = new Object();

    // Set once the fragment has been injected.
    private boolean injected = false;

    private void attachContext() {
        if (contextWrapper == null) {
            contextWrapper = g.b(super.getContext(), this);
            hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Rechecking inside the lock keeps concurrent first calls from building two managers.
     */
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

    /**
     * Guarded by injected so the two onAttach paths inject only once; the component must implement
     * OauthFragmentInjector, or the cast throws ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((OauthFragmentInjector) generatedComponent()).injectOauthFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, or after detach when the flag is false.
        if (super.getContext() == null && !hasAppContext) {
            return null;
        }
        attachContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must give this same activity through g.d, or checkState throws with
        // the message below.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
            wrapper == null || g.d(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        attachContext();
        inject();
    }
}
