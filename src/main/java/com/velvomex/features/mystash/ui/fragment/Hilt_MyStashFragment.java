/*
 * Base fragment that connects MyStashFragment to a Hilt-generated component. On attach it builds a
 * context wrapper once, records whether the getContext fix is disabled, and injects fields once.
 * getContext returns that wrapper, and cloned layout inflaters get a wrapper too, so code using
 * either can reach the component. The component manager is created lazily under a lock and serves
 * both injection and generatedComponent.
 */
package com.velvomex.features.mystash.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyStashFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and kept for the fragment's lifetime; later calls reuse it.
     */
    private ContextWrapper contextWrapper;
    /**
     * False until the first attach reads the flag, so getContext before attach returns null
     * whenever the host context is null.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectFragment so running both onAttach overloads does not inject twice.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is the host context; the wrapper is built on top of it and tied
            // to this fragment.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking, as in the activity base: the volatile field lets later calls
        // skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            MyStashFragmentInjector injector = (MyStashFragmentInjector) generatedComponent();
            MyStashFragment fragment = (MyStashFragment)
                    UnsafeCasts.unsafeCast(this);
            injector.injectFragment(
                fragment
            );
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports null instead of the wrapper it still
        // holds. With the fix disabled, the held wrapper is returned even after the host context
        // is gone.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Wrapper setup comes before injection so the component can be resolved from this
        // fragment's context.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reads the wrapper before initContextWrapper so an earlier attach can be detected.
        ContextWrapper wrapper = contextWrapper;
        // A wrapper from a previous attach must belong to the same activity; reattaching to a
        // different one fails this state check.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater finalInflater = inflater;
        // Inflated views get a context wrapped for this fragment, so they can obtain the
        // fragment's component.
        return finalInflater.cloneInContext(FragmentComponentManager.createContextWrapper(finalInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
