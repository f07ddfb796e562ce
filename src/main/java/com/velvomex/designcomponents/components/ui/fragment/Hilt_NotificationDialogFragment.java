/*
 * Base DialogFragment that wires in Hilt injection: it lazily builds one component manager, wraps
 * the fragment's context, and injects the concrete NotificationDialogFragment once. Both onAttach
 * overloads run injectContextIfNeeded before inject, so the wrapper exists before injection.
 * getContext returns that wrapper, and view model creation goes through Hilt's fragment factory.
 */
package com.velvomex.designcomponents.components.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_NotificationDialogFragment extends DialogFragment implements c {
    private ContextWrapper contextWrapper;
    /**
     * Set from the get-context-fix flag; when true, getContext goes on to return the wrapper even
     * after super.getContext() is null.
     */
    private boolean injected;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    /**
     * Ensures the fragment is injected at most once, even though both onAttach overloads call
     * inject.
     */
    private boolean injectedFlag;

    Hilt_NotificationDialogFragment() {
        injectedFlag = false;
    }

    /**
     * Both fields are set only while contextWrapper is null, so later attaches reuse the first
     * wrapper.
     */
    private void injectContextIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = g.b(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the lock ensures only one is created.
     */
    public final g componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    protected void inject() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((NotificationDialogInjector) generatedComponent()).injectFragment((NotificationDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag off, returns null instead of building a wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        injectContextIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        return localInflater.cloneInContext(g.c(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // The first attach always passes; a later one throws with the quoted message when g.d of
        // the existing wrapper is not this same activity instance.
        Preconditions.checkState(contextWrapper2 == null || g.d(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        inject();
    }
}
