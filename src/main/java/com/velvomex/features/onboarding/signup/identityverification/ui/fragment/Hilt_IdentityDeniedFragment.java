/*
 * Connects IdentityDeniedFragment to Hilt by wrapping its context, lazily building one
 * FragmentComponentManager and injecting the fragment once. Either onAttach overload first calls
 * initializeComponentContext to create the wrapper and then calls inject. inject casts
 * generatedComponent to IdentityDeniedFragmentInjector and passes this fragment to it. getContext
 * and onGetLayoutInflater return wrapped contexts, and the ViewModel factory is routed through
 * Hilt's default factories.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.fragment;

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

public abstract class Hilt_IdentityDeniedFragment extends BaseFragment implements dagger.hilt.internal.c {
    private ContextWrapper wrapper;
    private boolean isFirstAttachedContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so a later attach keeps the original one.
        if (wrapper == null) {
            wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isFirstAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The volatile field and the lock together ensure that concurrent first calls create only
        // one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
            // The flag is set before injecting, so repeated attach calls inject at most once.
            injected = true;
            ((IdentityDeniedFragmentInjector) generatedComponent()).inject((IdentityDeniedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no base context, this returns null unless the flag read at wrapper creation says to
        // keep the wrapper.
        if (super.getContext() == null && !isFirstAttachedContext) {
            return null;
        }
        initializeComponentContext();
        return wrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The check passes on a first attach with no wrapper, or when the wrapper's activity is
        // this same activity. Otherwise checkState throws.
        boolean isValidFragmentContext = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity);

        Preconditions.checkState(isValidFragmentContext,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }


}
