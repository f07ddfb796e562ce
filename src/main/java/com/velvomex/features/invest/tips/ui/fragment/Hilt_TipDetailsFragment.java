/*
 * Hilt base for TipDetailsFragment. On attach it wraps the host context once and injects the
 * fragment once through the generated component. getContext returns that wrapper, and cloned
 * layout inflaters use it. A component manager g, created lazily and at most once under
 * componentManagerLock, supplies the component that inject uses, and default ViewModel factories
 * go through Hilt's fragment factory.
 */
package com.velvomex.features.invest.tips.ui.fragment;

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

public abstract class Hilt_TipDetailsFragment extends BaseFragment implements dagger.hilt.internal.c {
    private ContextWrapper contextWrapper;
    /**
     * Becomes true only if ensureContextWrapper runs with the get-context fix disabled. From then
     * on getContext keeps returning the wrapper even when the base fragment reports no context.
     */
    private boolean contextInjected;
    private volatile g generatedComponentManager;
    private final Object componentManagerLock;
    private boolean injected;

    Hilt_TipDetailsFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when g.d of the existing wrapper is this same
        // activity. A later attach to a different activity throws, because the wrapper is created
        // only once.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The null check in ensureContextWrapper and the injected flag turn repeated calls from
        // the two onAttach overloads into no-ops.
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = g.b(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example for a detached fragment: with the fix enabled (contextInjected false) this
        // returns null; with it disabled (contextInjected true) it returns the wrapper kept from
        // the last attach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views this fragment inflates get the Context returned by g.c
        // rather than the base inflater's context.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final g componentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TipDetailsFragmentComponent) generatedComponent()).injectTipDetailsFragment((TipDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
}
