/*
 * Package-private abstract base for CountryFragment that wires injection and a wrapped context
 * into the fragment lifecycle. The first attach caches a ContextWrapper built from the host
 * context. inject then fetches the component from a lazily created component manager, casts it to
 * CountryFragmentInjector and injects the fragment once. getContext, onGetLayoutInflater and the
 * default ViewModel factory all build on this state.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

abstract class Hilt_CountryFragment extends BaseFragment implements dagger.hilt.internal.c {
    /**
     * Cached once and never cleared; onAttach(Activity) checks it against each new activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the first host context; it
     * is false until then.
     */
    private boolean contextFixEnabled;
    /**
     * Volatile so the first, unlocked null check in getComponentManager sees a complete instance.
     */
    private volatile dagger.hilt.android.internal.managers.g componentManager;
    private final Object componentLock = new Object();
    /**
     * Both attach overloads call inject; this flag makes the second call a no-op.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            this.contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The lock is entered only while no manager exists, and the recheck inside it prevents a
     * second createComponentManager call.
     */
    public final dagger.hilt.android.internal.managers.g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.g createComponentManager() {
        return new dagger.hilt.android.internal.managers.g(this);
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless the cached flag is true; otherwise it
        // returns the cached wrapper.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // Setting the flag before the injector call means a throwing injection is not retried
            // on a later attach.
            this.injected = true;
            ((CountryFragmentInjector) generatedComponent()).injectCountryFragment((CountryFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is cached before injection; on repeat attaches both calls return at once.
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned rather than changed in place.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes with no cached wrapper; otherwise the wrapper is compared with this
        // activity through the manager class, and a mismatch throws IllegalStateException with
        // this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
