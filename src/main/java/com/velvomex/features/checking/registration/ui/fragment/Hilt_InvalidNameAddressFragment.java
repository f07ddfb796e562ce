/*
 * Connects InvalidNameAddressFragment to Hilt. Attaching the fragment wraps the host context and
 * then has InvalidNameAddressInjector fill its members once. The lazily created component manager
 * yields generatedComponent. getContext and onGetLayoutInflater hand out the wrapped context
 * rather than the plain one. The view-model factory is routed through Hilt's fragment factory. The
 * wrapper comes from super.getContext(), which is why super.onAttach runs before
 * initializeComponentContext.
 */
package com.velvomex.features.checking.registration.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvalidNameAddressFragment extends BaseFragment implements dagger.hilt.internal.c {
    /**
     * Created from the host context on the first attach and kept afterwards; returned by
     * getContext and checked against the activity in onAttach(Activity).
     */
    private ContextWrapper componentContext;
    private volatile dagger.hilt.android.internal.managers.g componentManager;
    /**
     * Set only when the wrapper is built; before that it is false, so getContext returns null
     * prior to any attach.
     */
    private boolean disableGetContextFix;

    private final Object componentLock = new Object();

    /**
     * Ensures injectFragment injects members at most once per instance.
     */
    private boolean injected = false;

    /**
     * Only acts while the wrapper is null, so the first attach decides both the wrapper and the
     * flag.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * A second null test inside componentLock stops concurrent first calls from making two
     * managers; volatile makes the written reference visible.
     */
    public final dagger.hilt.android.internal.managers.g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.g createComponentManager() {
        return new dagger.hilt.android.internal.managers.g(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            // The flag is set ahead of injection, so an injection that throws is not retried; the
            // cast throws ClassCastException unless the component is an
            // InvalidNameAddressInjector.
            this.injected = true;
            ((InvalidNameAddressInjector) this.generatedComponent()).inject((InvalidNameAddressFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; a false flag returns null, while a
        // true flag returns the stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and super's default factory to Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The first attach passes because the wrapper is null; later, managers.g.d of the wrapper
        // must equal the activity passed in, or the check fails with the quoted message.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.g.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public void onAttach(final Context context) {
        // Follows the Activity overload but skips the check; on a repeat call, the null guard and
        // the injected flag leave nothing to do after super.onAttach.
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get the Context from managers.g.c, because the inflater is cloned
        // with it.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // On the first call, the component manager is created too.
        return this.getComponentManager().generatedComponent();
    }
}
