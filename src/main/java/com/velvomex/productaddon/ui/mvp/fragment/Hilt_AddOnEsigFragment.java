/*
 * Prepares an AddOnEsigFragment for injection: either onAttach overload runs initContext to build
 * a context wrapper, then inject fills the fragment from a component that a lazily created,
 * lock-guarded FragmentComponentManager provides. getContext returns that wrapper, and
 * onGetLayoutInflater gives inflated views a new one.
 */
package com.velvomex.productaddon.ui.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddOnEsigFragment extends BaseFragment implements dagger.hilt.internal.c {
    private ContextWrapper componentContextWrapper;

    /**
     * False until initContext first runs, which is why getContext returns null before any attach.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock stops two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before the inject call, so injection runs once even though both onAttach
            // overloads call it, and a throwing inject is not retried; the casts require an
            // AddOnEsigFragment.
            injected = true;
            ((AddOnEsigFragmentComponent) generatedComponent()).inject((AddOnEsigFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Before attach there is no context unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // Example: after a detach super.getContext() is null; a flag read as false gives null, a
        // flag read as true gives the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContextWrapper;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps a new context around the inflater, separate from
        // componentContextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before initContext, which would fill an empty field; a wrapper left by an earlier
        // attach must resolve to this same activity or the check fails.
        ContextWrapper wrapper = componentContextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
