/*
 * Base class for RestrictedFragment that connects it to a Hilt component. On attach it builds a
 * wrapped context from the host context, then asks the lazily created component manager for
 * generatedComponent(), which is cast to RestrictedFragmentInjector to fill the fragment's fields.
 * getContext and onGetLayoutInflater hand out that wrapped context instead of the raw host
 * context.
 */
package com.velvomex.features.restricted.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_RestrictedFragment extends BaseFragment implements c {
    private volatile g componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Built once, on the first attach, and reused afterwards; onAttach(Activity) checks later
     * attaches against it.
     */
    private ContextWrapper componentContext;

    private boolean injected = false;

    /**
     * Holds the result of isFragmentGetContextFixDisabled, read on the first build; getContext
     * returns null for a fragment with no host context only while this is false.
     */
    private boolean contextFixEnabled;

    /**
     * The null check means repeated calls do nothing, so both onAttach overloads and getContext
     * can call it.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = g.b(super.getContext(), this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking on a volatile field, so concurrent first callers create only one
     * manager.
     */
    public final g getComponentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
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

    /**
     * The injected flag keeps injection to a single call even if both onAttach overloads run.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RestrictedFragmentInjector) generatedComponent())
                    .injectFragment((RestrictedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: before the first attach contextFixEnabled still holds its default false and
        // super.getContext() is null, so this returns null instead of wrapping a null context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no context has been built yet, or when g.d of the stored context returns
        // this same activity; otherwise checkState throws with the message below.
        Preconditions.checkState(componentContext == null || g.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the superclass inflater into the context returned by g.c, so views inflated for
        // this fragment use that context.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the cached component manager, creating it on the first call.
        return getComponentManager().generatedComponent();
    }
}
