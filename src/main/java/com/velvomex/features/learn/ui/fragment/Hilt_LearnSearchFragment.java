/*
 * Base fragment that injects LearnSearchFragment on attach. Either onAttach overload sets up a
 * context wrapper through g.b from the host context, then inject() passes this fragment to the
 * LearnSearchFragmentInjector returned by generatedComponent(), once per instance. getContext()
 * returns the wrapper rather than the host context, and onGetLayoutInflater clones the inflater
 * with a context built by g.c. The manager is created lazily under componentLock.
 */
package com.velvomex.features.learn.ui.fragment;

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

public abstract class Hilt_LearnSearchFragment extends BaseFragment implements c {
    private volatile g componentManager;
    private ContextWrapper componentContext = null;
    private final Object componentLock = new Object();
    private boolean disableGetContextFix = false;
    private boolean injected = false;

    private void initContextWrapper() {
        // Runs its body only while no wrapper exists, so both the wrapper and the flag keep the
        // values from the first attach.
        if (this.componentContext == null) {
            this.componentContext = g.b(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Rechecked under the lock, so racing first callers still create a single
                    // manager.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    /**
     * The flag is set before the call, so injection happens at most once. The generatedComponent() result must
     * implement LearnSearchFragmentInjector.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LearnSearchFragmentInjector) generatedComponent()).injectLearnSearchFragment((LearnSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; a false flag from first attach gives
        // null, a true one gives the stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // A stored wrapper whose activity differs from the new one fails the check, so the
        // fragment cannot reattach to another activity with an old wrapper.
        Preconditions.checkState(context == null || g.d(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
