/*
 * Base that AddPaymentMethodFragment extends so that dependency injection and a wrapped context
 * are set up when the fragment attaches. Both onAttach overloads create the context wrapper and
 * call injectIfNeeded, which casts the lazily built component to
 * AddPaymentMethodFragmentEntryPoint and injects this fragment once. getContext and
 * onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager, so views and lookups
 * made through them can reach the component. The default ViewModel factory is wrapped the same
 * way. The component manager is created once under a lock and shared by every caller of
 * generatedComponent.
 */
package com.velvomex.features.addpaymentmethod.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddPaymentMethodFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {

    /** The fragment's component manager, created lazily. */
    @Nullable private volatile FragmentComponentManager componentManager;
    /** Guards the lazy creation of the component manager. */
    private final Object componentManagerLock = new Object();
    /**
     * Set once and never cleared, so the second onAttach overload does not inject again.
     */
    private boolean injected = false;
    /**
     * Built on first need from the context at that time and then reused, even after detach.
     */
    @Nullable private ContextWrapper contextWrapper;
    /**
     * True when the get-context fix is disabled; set only together with contextWrapper, so it is
     * false while no wrapper exists.
     */
    private boolean fragmentGetContextFix;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFix =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the component manager, creating it on first use. */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager for this fragment. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Inject the Fragment when the Fragment is attached to an Activity. */
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call, so a repeated attach skips injection even if inject
            // itself fails partway.
            injected = true;
            // The cast requires the generated component to implement
            // AddPaymentMethodFragmentEntryPoint; otherwise it throws ClassCastException at
            // attach.
            AddPaymentMethodFragmentEntryPoint injector =
                    ((AddPaymentMethodFragmentEntryPoint) generatedComponent());
            // Assumes the concrete object is an AddPaymentMethodFragment; the cast is unchecked
            // here.
            injector.inject(UnsafeCasts.<AddPaymentMethodFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no wrapper yet the flag is false, so a detached fragment returns null; once a
        // wrapper exists and the fix is disabled, a detached fragment keeps returning that stale
        // wrapper.
        if (super.getContext() == null && !fragmentGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views inflated for this fragment see
        // the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists whose activity is not the one now attaching, which
        // happens when the same fragment object is reused across activities.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
