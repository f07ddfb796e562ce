/*
 * Connects PayrollLinkFragment to its dependency component. On the first attach it builds a
 * context wrapper and injects members through PayrollLinkFragmentInjector. The component comes
 * from a FragmentComponentManager that is created on demand. getContext, onGetLayoutInflater and
 * the view-model factory all use that manager. The instance must stay with the activity it first
 * attached to.
 */
package com.velvomex.features.checking.directdeposit.ui.fragment;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayrollLinkFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;

    /**
     * This is set only after contextWrapper is assigned, so a true value means a cached wrapper is
     * always available.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile, because componentManager reads it without the lock. Without it, a thread could see
     * a manager that was only partly constructed.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps injection to once per instance, even though it is requested from both onAttach
     * overloads.
     */
    private boolean injected = false;

    @Override
    public Context getContext() {
        // If the fragment is detached and the fix is active, this returns null. If the fix is
        // disabled, it keeps returning the wrapper made at the first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // This depends on being attached, since super.getContext() is the base here. The
            // wrapper is created once and never replaced.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it on first use.
     *
     * @return the component manager
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The lock is taken only while the manager is unset, and the inner check prevents a
            // second manager from being created when two threads race.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this fragment.
     *
     * @return the new component manager
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so an exception during injection will not be
            // followed by a retry.
            injected = true;
            ((PayrollLinkFragmentInjector) generatedComponent()).injectPayrollLinkFragment((PayrollLinkFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the fallback for view models the component does not
        // handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The first of the two onAttach overloads to run performs the injection. Later calls see
        // the injected flag set and return at once.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper context, so views created for this fragment get a
        // context linked to its component manager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The cast in injectIfNeeded requires this object to implement
        // PayrollLinkFragmentInjector, and it throws ClassCastException otherwise.
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // The check passes when no wrapper exists yet or when the wrapper traces back to this same
        // activity. Any other activity throws, because the cached wrapper and the injected members
        // are tied to the first host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        injectIfNeeded();
    }
}
