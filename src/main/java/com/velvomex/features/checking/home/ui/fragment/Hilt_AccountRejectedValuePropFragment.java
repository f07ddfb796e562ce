/*
 * Ties Hilt field injection to the attach lifecycle of a fragment that must be an
 * AccountRejectedValuePropFragment. Either onAttach overload builds the context wrapper once from
 * the host context. It then has the generated component, cast to AccountRejectedValuePropInjector,
 * fill the fields at most once. getContext and onGetLayoutInflater hand out that wrapper, and
 * ViewModels come from Hilt's fragment factory.
 */
package com.velvomex.features.checking.home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountRejectedValuePropFragment extends BaseFragment implements dagger.hilt.internal.c {
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a value fully written
     * by another thread.
     */
    private volatile g cachedComponentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Returns the component held by this fragment's component manager.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext because this class's own getContext calls back here and would
            // recurse while componentContext is null.
            componentContext = g.b(super.getContext(), this);
            contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before any attach contextFlag is false, so no host means null. Once it is true, the
        // cached wrapper is returned even after the host context is gone.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Fails if the fragment is attached again to a different activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureComponentContext runs, so only a wrapper from an earlier attach is
        // checked. A null wrapper passes; otherwise g.d of it must be this very activity or
        // checkState throws.
        ContextWrapper wrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(g.c(layoutInflater, this));
    }

    /**
     * Returns the component manager, creating it once under a lock.
     */
    public final g getComponentManager() {
        if (cachedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates a new component manager. Subclasses can override this to customize creation.
     */
    protected g createComponentManager() {
        return new g(this);
    }

    /**
     * The Context used for lazily accessing the generated Hilt components.
     */
    private ContextWrapper componentContext;

    private boolean contextFlag;

    /**
     * Injects this fragment's members the first time it is called.
     */
    protected void injectMembers() {
        if (!injected) {
            // Flag is set before the call. A component lacking AccountRejectedValuePropInjector,
            // or an instance of another type, ends in a ClassCastException.
            injected = true;
            ((AccountRejectedValuePropInjector) generatedComponent()).injectAccountRejectedValuePropFragment((AccountRejectedValuePropFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
