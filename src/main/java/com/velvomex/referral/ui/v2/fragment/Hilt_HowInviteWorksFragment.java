/*
 * Gives HowInviteWorksFragment, which this class casts itself to, a context wrapper and field
 * injection that runs once. Both onAttach overloads call ensureContextWrapper first and then
 * injectIfNecessary. That method casts the component reached through getComponentManager to
 * HowInviteWorksFragmentComponent and injects the fragment. The manager is created lazily under
 * componentLock and then reused.
 */
package com.velvomex.referral.ui.v2.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HowInviteWorksFragment extends BaseFragment
        implements dagger.hilt.internal.c {
    private ContextWrapper contextWrapper;

    private boolean contextFixEnabled;

    /**
     * Declared volatile so that a thread reading a non-null value without the lock also sees a
     * fully constructed manager.
     */
    private volatile g componentManager;

    private final Object componentLock = new Object();

    /**
     * Set once the fragment has been injected, so injection runs only once.
     */
    private boolean injected = false;

    /**
     * Both fields are derived from super.getContext() only while contextWrapper is null, so
     * repeated calls change nothing.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = g.b(super.getContext(), this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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

    /**
     * Creates the component manager. This method can be overridden to return a different
     * component manager if the default is not desired.
     */
    protected g createComponentManager() {
        return new g(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // Set before the injection call. If both onAttach overloads run for one attach, or the
            // fragment attaches again, the later call skips injection.
            injected = true;
            ((HowInviteWorksFragmentComponent) generatedComponent()).injectHowInviteWorksFragment((HowInviteWorksFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the superclass has no context and the flag read in
        // ensureContextWrapper is false; otherwise it creates the wrapper on demand.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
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
        ContextWrapper wrapper = contextWrapper;
        // Fails only when a wrapper already exists and g.d(wrapper) is not the activity now passed
        // in, that is, when one instance is attached to a different activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || g.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }
}
