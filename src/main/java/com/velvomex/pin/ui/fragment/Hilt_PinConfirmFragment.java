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
 * Hilt base class of {@link PinConfirmFragment}, injecting it when attached.
 */
public abstract class Hilt_PinConfirmFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * True means the getContext fix is disabled. getContext then returns the wrapper even when the
     * host context is gone.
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
            // Built once from the host context, so lookups through it reach the Hilt component.
            // Later calls keep this first wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first created; later contexts do not update it.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the fragment component manager, creating it once
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: concurrent callers still get a single manager.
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
            // Set before injecting, so a re-entrant call does not inject a second time.
            injected = true;
            ((PinConfirmFragmentInjector) generatedComponent()).injectPinConfirmFragment(((PinConfirmFragment) (UnsafeCasts.unsafeCast(this))));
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
        // With no host context and the fix enabled, returns null as a plain Fragment would,
        // instead of an old wrapper.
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
        // super.onAttach runs first so super.getContext() is set before the wrapper is built from
        // it.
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
        // The cloned inflater gives inflated views the Hilt wrapper context instead of the bare
        // host context.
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
        // Read before ensureContextWrapper, so on the first attach it is null and the check
        // passes.
        ContextWrapper wrapper = contextWrapper;
        // A fragment reattached to another activity would keep a wrapper for the old one; this
        // fails with IllegalStateException instead.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should"
                + " not be retained."
        );
        // Both onAttach overloads can run for one attach; the null check and the injected flag
        // keep the work to a single run.
        ensureContextWrapper();
        injectFragment();
    }

}
