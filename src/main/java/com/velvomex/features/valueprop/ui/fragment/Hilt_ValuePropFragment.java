/*
 * Sets up Hilt injection for ValuePropFragment on top of BaseFragment. On attach it builds a
 * context wrapper once, then injects the fragment through the component held by a lazily created
 * component manager. Both onAttach overloads call inject(), and the injected flag limits injection
 * to one run. getContext() and onGetLayoutInflater() hand out the wrapped context instead of the
 * raw host context, and ViewModel creation goes through Hilt's fragment factory.
 */
package com.velvomex.features.valueprop.ui.fragment;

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
import dagger.hilt.internal.c;

public abstract class Hilt_ValuePropFragment extends BaseFragment implements c {
    /**
     * Created once by initContextWrapper and never cleared in this class, so later attaches reuse
     * it.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    /**
     * volatile, so a thread that sees a non-null manager also sees it fully built; creation is
     * guarded by componentLock.
     */
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public Context getContext() {
        // disableGetContextFix stays false until the first initContextWrapper call, so a detached
        // fragment returns null. Once the flag is true, a null host context no longer
        // short-circuits and the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = g.b(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final g componentManager() {
        // Double-checked locking: the outer test avoids the lock after creation, and the inner
        // test stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must match this activity; attaching to a different
        // activity fails the check with the given message.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    protected void inject() {
        // The flag is set before the component call, so whichever onAttach overload runs second
        // skips injection.
        if (!injected) {
            injected = true;
            ((ValuePropFragmentInjector) generatedComponent())
                    .injectValuePropFragment((ValuePropFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));

        }
    }

}
