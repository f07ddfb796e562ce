/*
 * Base fragment that ties LegalFragment into Hilt injection. It lazily builds a context wrapper
 * and a component manager, and injects members once, on the first attach. Layout inflation and
 * view-model creation go through the Hilt-supplied pieces. Both onAttach overloads run the same
 * wrapper-then-inject steps, so either entry point leaves the fragment injected.
 */
package com.velvomex.features.checking.legal.ui.fragment;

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

public abstract class Hilt_LegalFragment extends BaseFragment implements c {
    private ContextWrapper contextWrapper;

    /**
     * Stays false until ensureContextWrapper sets it; while it is false, getContext returns null
     * whenever the base context is null.
     */
    private boolean contextFlag;

    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built object
     * to other threads.
     */
    private volatile g componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only once, and the flag is read at the same moment, so both reflect the
            // context present on first creation.
            contextWrapper = g.b(super.getContext(), this);
            contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with the given message when a wrapper already exists and the value taken from it
        // is not this same activity instance.
        Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    protected g createComponentManager() {
        return new g(this);
    }

    public final g componentManager() {
        if (componentManager == null) {
            // The second null check under the lock stops two threads that both passed the first
            // check from each creating a manager.
            synchronized (componentLock) { if (componentManager == null) {
                componentManager = createComponentManager();
            } }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so any later attach through either overload skips
            // injection.
            injected = true;
            ((LegalFragmentComponent) generatedComponent()).inject((LegalFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
