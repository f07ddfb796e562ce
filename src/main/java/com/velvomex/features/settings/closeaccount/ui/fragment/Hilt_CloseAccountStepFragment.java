/*
 * Connects the fragment, cast to CloseAccountStepFragment at injection, to a lazily built
 * dependency component and fills its fields when it attaches. Both onAttach overloads first build
 * the component-aware context wrapper and then call inject(). inject() runs at most once per
 * instance, through the component's entry point. getContext(), the layout inflater and the default
 * ViewModel factory all go through that component.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment;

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
import dagger.hilt.internal.c;

public abstract class Hilt_CloseAccountStepFragment extends BaseFragment implements c {

    /**
     * Volatile so that the unlocked null check in componentManager() only ever sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injection starts, so a later attach does not inject a second time.
     */
    private boolean injected = false;

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one manager.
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

    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Component-aware context returned from getContext(), created lazily from the host context.
    private ContextWrapper contextWrapper;
    /**
     * False until ensureContextWrapper runs, then holds isFragmentGetContextFixDisabled. While it
     * is true, getContext keeps returning the wrapper even after the host context is gone.
     */
    private boolean fragmentContextAvailable;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only together with the wrapper, so a true flag always means contextWrapper is
            // non-null.
            fragmentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, for example before the first attach, this
        // returns null rather than a wrapper.
        if (super.getContext() == null && !fragmentContextAvailable) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with this message when a wrapper already exists but belongs to a different
        // activity from the one now attaching.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The cast requires the component to implement this entry point; otherwise it throws
            // ClassCastException.
            CloseAccountStepFragmentEntryPoint entryPoint =
                    (CloseAccountStepFragmentEntryPoint) generatedComponent();
            CloseAccountStepFragment fragment =
                    UnsafeCasts.unsafeCast(this);
            entryPoint.injectCloseAccountStepFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware wrapper, so views inflated for this fragment
        // see the component and not the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
