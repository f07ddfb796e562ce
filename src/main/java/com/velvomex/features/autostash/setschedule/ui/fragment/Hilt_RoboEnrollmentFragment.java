package com.velvomex.features.autostash.setschedule.ui.fragment;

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

public abstract class Hilt_RoboEnrollmentFragment extends BaseFragment implements c {

    /**
     * The ContextWrapper for the component-based injection.
     */
    private ContextWrapper hiltContext;

    /**
     * Whether {@link #getContext()} returns the wrapper even while the fragment is detached.
     */
    private boolean contextFlag;

    /**
     * The cached Hilt component manager for this fragment.
     */
    private volatile g componentManager;

    /**
     * The lock for synchronizing the extraction of the Hilt component manager.
     */
    private final Object componentLock = new Object();

    /**
     * Indicates if this fragment has been injected.
     */
    private boolean injected = false;

    /**
     * Lazily initialize the {@link #hiltContext} if it isn't already.
     */
    private void initContextWrapper() {
        // A one-time initialisation. The wrapper and contextFlag keep their first values for the
        // fragment's lifetime.
        if (hiltContext == null) {
            hiltContext = g.b(super.getContext(), this);
            contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the generated component manager for this fragment.
     *
     * @return the component manager for this fragment
     */
    public final g getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock prevents duplicate managers; volatile
                // publication makes the result visible without locking.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Create the component manager.
     *
     * @return the component manager for this fragment
     */
    protected g createComponentManager() {
        return new g(this);
    }

    @Override
    public Context getContext() {
        // Until the first initContextWrapper, contextFlag is false, so a detached fragment gets
        // null rather than a wrapper.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContextWrapper();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting so that both onAttach overloads, and any retry after a throw,
            // inject at most once.
            injected = true;
            ((RoboEnrollmentFragmentInjector) generatedComponent()).injectRoboEnrollmentFragment((RoboEnrollmentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // Superclass attach runs first so super.getContext() is non-null for the wrapper.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones rather than modifying the superclass inflater.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContext;
        // Captures the wrapper from any earlier attach before it might be created. The null case,
        // meaning the first attach, always passes the check.
        Preconditions.checkState(
                contextWrapper == null || g.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
