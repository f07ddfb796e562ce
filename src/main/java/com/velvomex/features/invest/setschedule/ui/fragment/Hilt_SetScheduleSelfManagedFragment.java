/*
 * Base class for the amount entry fragment that performs Hilt injection when the fragment attaches
 * and exposes a wrapped context. Each onAttach overload calls super first, checks or builds the
 * cached ContextWrapper, and then injects through the component cast to
 * SetScheduleSelfManagedInjector. The component manager is created once under componentLock and
 * shared by inject and generatedComponent. getContext, onGetLayoutInflater and the ViewModel
 * factory also use the cached wrapper and component.
 */
package com.velvomex.features.invest.setschedule.ui.fragment;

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

/**
 * Hilt base class for {@code SetScheduleSelfManagedFragment}.
 */
public abstract class Hilt_SetScheduleSelfManagedFragment extends BaseFragment implements c {

    /**
     * Stays null until the first attach or getContext call with a context; it is never reset, so
     * it outlives detach.
     */
    private ContextWrapper contextWrapper;
    private boolean contextFlag;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    /**
     * Makes inject a one-shot: two attach overloads may both run, but fields are injected only
     * once.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both assignments depend on super.getContext(), so calling this before the superclass
            // has a context builds the wrapper from null.
            contextWrapper = g.b(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final g getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked inside the lock because another thread may have created the manager
                // between the first check and acquiring componentLock.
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SetScheduleSelfManagedInjector) generatedComponent())
                    .injectSetScheduleSelfManagedFragment((SetScheduleSelfManagedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach, the superclass context is null and contextFlag is false, so the
        // result is null; after attach with the flag true, the cached wrapper is returned.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's DefaultViewModelFactories, and its returned
        // factory is used for this fragment's ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs after the wrapper exists, so injected members are ready before the
        // subclass's later lifecycle callbacks.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment use the context that g.c produces, not the superclass
        // inflater's context.
        return superLayoutInflater.cloneInContext(g.c(superLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @java.lang.SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || g.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
