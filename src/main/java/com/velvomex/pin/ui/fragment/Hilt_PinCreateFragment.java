package com.velvomex.pin.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link PinCreateFragment}, injecting it when attached.
 */
public abstract class Hilt_PinCreateFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile is not needed here; contextWrapper is set once by ensureContextWrapper and reused
     * afterwards.
     */
    private ContextWrapper contextWrapper;
    /**
     * True means the getContext fix is disabled, so getContext returns the wrapper even without a
     * host context.
     */
    private boolean contextAvailable;
    /**
     * volatile is needed for the double-checked creation in componentManager().
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Creates the context wrapper once and records whether the getContext fix is disabled
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps the host context so component lookups through it work; it is created only on
            // the first call.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured only once, together with the wrapper; later attaches do not refresh it.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the fragment component manager, creating it once
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: a single manager even when callers race.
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
     * Returns a new instance of {@link FragmentComponentManager}. Override this method
     * in the implementing fragment to provide a custom
     * {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment once
     */
    protected void injectFragment() {
        if (!injected) {
            // Flag set first, so a nested call during injection returns without injecting again.
            injected = true;
            ((PinCreateFragmentInjector) generatedComponent()).injectPinCreateFragment(((PinCreateFragment) (UnsafeCasts.unsafeCast(this))));
        }
    }

    /**
     * Returns the wrapped context, or null when the fragment has no context
     * and the getContext fix is enabled
     *
     * @return ContextWrapper Context for the fragment
     */
    @Override
    public Context getContext() {
        // No host context and the fix enabled: returns null rather than a wrapper kept from an
        // earlier attach.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Wraps the default factory with Hilt's fragment factory
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the context wrapper and injects the fragment
     */
    @Override
    public void onAttach(Context context) {
        // super.onAttach first, so the host context that the wrapper is built from is already set.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    /**
     * Returns the inflater cloned into the Hilt context wrapper
     *
     * @param savedInstanceState the saved instance state
     * @return LayoutInflater the inflater for the fragment
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapper makes views inflated by this fragment resolve the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the generated component of the component manager
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Checks that the fragment is not attached again to a different activity,
     * then creates the context wrapper and injects the fragment
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContextWrapper; null on the first attach, so only reattachment is
        // checked.
        ContextWrapper wrapper = contextWrapper;
        // Reattaching to a different activity throws IllegalStateException rather than reusing a
        // wrapper bound to the old one.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should"
                + " not be retained."
        );
        // May run after onAttach(Context) for the same attach; both steps are idempotent.
        ensureContextWrapper();
        injectFragment();
    }
}
