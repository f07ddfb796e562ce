/*
 * Hilt base for TransactionLoaderFragment: on attach it builds a component context and injects the
 * fragment once. getContext answers with that stored context, while the layout inflater and the
 * default ViewModel factory are passed through Hilt's helpers. The component manager is created
 * lazily, at most once, and shared by every caller. injectFragment casts the manager's generated
 * component to TransactionLoaderInjector to do the injection.
 */
package com.velvomex.features.invest.loader.ui.fragment;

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

public abstract class Hilt_TransactionLoaderFragment extends BaseFragment implements dagger.hilt.internal.c {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile g componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Double-checked locking: volatile makes a manager written under the lock visible to other
     * threads, and the inner null check stops two racing threads from each creating one, so
     * createComponentManager runs at most once per fragment.
     */
    public final g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    private void ensureContextWrapper() {
        // The body runs only while no wrapper is stored, so later attaches keep the first wrapper
        // and the fix flag that was read alongside it.
        if (this.componentContext == null) {
            this.componentContext = g.b(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach must come from the same activity that g.d returns for the stored
        // wrapper; otherwise checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // After detach the super context is null, so this returns null, unless the fix flag read
        // at first attach disables that behaviour, in which case the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the base inflater with the context that g.c returns, so views this fragment
        // inflates see that context instead of the base one.
        return baseLayoutInflater.cloneInContext(g.c(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * The flag is set before inject runs, so a nested or repeated call returns without injecting
     * twice. generatedComponent() must return an object implementing TransactionLoaderInjector, or the cast throws
     * ClassCastException.
     */
    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((TransactionLoaderInjector) this.generatedComponent()).inject((TransactionLoaderFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
