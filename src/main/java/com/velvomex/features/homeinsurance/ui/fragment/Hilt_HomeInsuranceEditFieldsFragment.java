/*
 * Injects a HomeInsuranceEditFieldsFragment through the component taken from a lazily created,
 * cached g instance, and routes context and layout inflation through objects built by calls on g.
 * Attachment drives the work: each onAttach overload first builds the context wrapper once, then
 * calls inject(), which a flag limits to a single run. getContext() and onGetLayoutInflater() hand
 * out the wrapped versions. The view model factory is replaced by Hilt's fragment factory, layered
 * over the inherited one.
 */
package com.velvomex.features.homeinsurance.ui.fragment;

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

public abstract class Hilt_HomeInsuranceEditFieldsFragment extends BaseFragment
        implements dagger.hilt.internal.c {

    // ----------------------------------------------------------
    // Component lifecycle logic
    private ContextWrapper contextWrapper;
    /**
     * Read once, at the first initContextWrapper(); while it is false, getContext() returns null
     * whenever the inherited context is null.
     */
    private boolean disableGetContextFix;
    /**
     * Stays null until the first getComponentManager() call; after that the same instance is
     * returned for the life of this fragment.
     */
    private volatile g componentManager;
    /**
     * A private lock, so outside code that synchronizes on the fragment cannot stall creation.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Gets the component manager for this fragment, creating it on first use.
     */
    public final g getComponentManager() {
        // Double checked locking is okay since componentManager is volatile.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock: two threads may both have seen null above, and
                // only the first to enter creates the instance.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this fragment.
     */
    protected g createComponentManager() {
        // Subclasses may override this to supply another g; getComponentManager() calls it only on
        // first use.
        return new g(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Set before the component call, so if injection throws, a later onAttach does not retry it.
     */
    private boolean injected = false;

    protected void inject() {
        if (!injected) {
            injected = true;
            ((EditFieldsFragmentComponent) generatedComponent())
                    .inject(
                            (HomeInsuranceEditFieldsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the inherited factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before initContextWrapper() has run the flag is false, so a fragment with no host
        // context yields null. Once the flag is true, the stored wrapper is returned even when the
        // inherited context is null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh clone on each call, bound to the context g.c returns for this fragment,
        // so views inflated through it see that context.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when no wrapper exists yet, or when g.d of the stored wrapper is
        // this same activity; otherwise checkState throws with the message below.
        Preconditions.checkState(
                contextWrapper == null || g.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initContextWrapper();
        // Both onAttach overloads end in inject(); the injected flag lets only the first call do
        // any work.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The wrapper is built before inject(), so members injected here can already reach
        // getContext().
        inject();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Runs once per fragment; a later attach reuses this wrapper, and the Activity
            // overload checks that it still matches.
            contextWrapper = g.b(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
