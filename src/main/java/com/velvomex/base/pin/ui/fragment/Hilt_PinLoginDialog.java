/*
 * Base dialog fragment that wires Hilt injection: on attach it wraps the context once, then
 * injects the PinLoginDialog through the generated component, at most once per instance. The
 * component manager is created lazily under a lock and reused; generatedComponent reads through
 * it, while getContext, the layout inflater and the default ViewModel factory are routed through
 * Hilt helpers. Reattaching to a different activity fails a precondition check.
 */
package com.velvomex.base.pin.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_PinLoginDialog extends AppCompatDialogFragment implements c {

    private ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile g componentManager;

    private boolean contextInjected;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so when the framework's onAttach(Context) also invokes
     * onAttach(Activity), the second injectDialog call does nothing.
     */
    private boolean injected = false;

    Hilt_PinLoginDialog() {
    }

    private void injectIfNecessary() {
        // The wrapper is built once; later calls keep the first one, which onAttach(Activity)
        // compares against the new activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = g.b(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final g componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock because another thread may have created the manager
                // after the first check.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    protected void injectDialog() {
        if (!this.injected) {
            this.injected = true;

            ((PinLoginDialogInjector) generatedComponent()).injectPinLoginDialog(
                (PinLoginDialog) UnsafeCasts.unsafeCast(this));


        }
    }

    @Override
    public Context getContext() {
        // Returns null only while the base context is null and the stored flag is false; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }

        injectIfNecessary();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        injectDialog();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext gives an inflater bound to the context returned by g.c, so views inflated
        // through it get that context rather than the base inflater's.
        return localInflater.cloneInContext(g.c(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean attachedToSameActivity = true;
        // A wrapper already built whose g.d result differs from the new activity makes checkState
        // fail with the message below.
        if (contextWrapper != null && g.d(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        injectDialog();
    }
}
