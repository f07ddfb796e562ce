/*
 * Adds Hilt injection to AppetizerFragment. Either onAttach overload caches a context wrapper,
 * then casts the lazily built component to AppetizerFragmentInjector and injects the fragment
 * once. getContext hands out that cached wrapper, while the ViewModel factory and layout inflater
 * are wrapped through Hilt helpers. attachContext must run before inject, and reattaching to
 * another activity fails a state check.
 */
package com.velvomex.features.appetizer.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;

public abstract class Hilt_AppetizerFragment extends BaseFragment implements dagger.hilt.internal.c {
    private ContextWrapper contextWrapper;

    /**
     * Captured only on the first attachContext call; when true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    private boolean hasAppContext;
    /**
     * volatile so the unlocked check in getComponentManager sees a fully built value.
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
     * The second null check inside the lock stops two racing threads from each creating a manager.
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
     * The injected flag limits this to one run even though both onAttach overloads call it; a
     * component that does not implement AppetizerFragmentInjector makes the cast throw
     * ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AppetizerFragmentInjector) generatedComponent()).injectAppetizerFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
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
        // A wrapper left from an earlier attach must give this same activity through g.d,
        // otherwise checkState throws with the message below.
        ContextWrapper wrapper = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(
            wrapper == null || g.d(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        attachContext();
        inject();
    }
}
