/*
 * Fragment base that injects itself on attach. On attach it wraps the fragment's context once and
 * injects the fragment through ActivityResultInjector. Both onAttach overloads run
 * initializeContext and then injectOnce, and the injected flag makes a second run do nothing.
 * generatedComponent reaches the component through getComponentManager, which builds a single
 * manager lazily under componentLock.
 */
package com.velvomex.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.g;

public abstract class Hilt_ActivityResultFragment
        extends Fragment
        implements dagger.hilt.internal.c {
    // Holder for the injectable component.
    private volatile g componentManager;

    // Lock instance
    private final Object componentLock = new Object();

    // Whether injection has already happened.
    private boolean injected = false;

    private ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix together with the wrapper; when set, getContext skips its
     * null check and returns the cached wrapper.
     */
    private boolean disableGetContextFix;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_ActivityResultFragment() {}

    /**
     * Its body runs once: later calls keep the first wrapper and flag, even across a second
     * attach.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = g.b(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Gets the component managing injectable dependencies for this Fragment.
     * This is used by {@link #generatedComponent()}.
     */
    public final g getComponentManager() {
        // Double-checked locking: the unlocked read is fast once set, the locked re-check stops
        // two threads from each creating a manager, and volatile publishes the finished instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called by {@link #getComponentManager()} to create the instance of
     * {@link g}.
     */
    protected g createComponentManager() {
        // Protected so a subclass can supply a different manager; getComponentManager calls it at
        // most once.
        return new g(this);
    }

    /**
     * Injects the Fragment through the generated component the first time it is attached.
     */
    protected void injectOnce() {
        // The flag is set before injecting, so a second onAttach call does nothing.
        if (!injected) {
            injected = true;
            ((ActivityResultInjector) generatedComponent()).injectFragment((ActivityResultFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null once the base context is null, unless the fix flag turns this check off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Rejects attaching the Fragment to a different Activity than the one its context wraps.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeContext, so the check sees any wrapper left from an earlier
        // attach; on a first attach it is null and passes.
        ContextWrapper wrapper = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeContext();
        injectOnce();
    }
}
