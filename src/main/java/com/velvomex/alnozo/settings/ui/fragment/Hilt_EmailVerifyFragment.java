// What Hilt's processor writes for EmailVerifyFragment (the tree lacks it): injects the fragment on attach.
package com.velvomex.alnozo.settings.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvomex.ui.fragment.BaseFragment;

/**
 * Base for EmailVerifyFragment. It injects on attach and returns a context wrapper built
 * from the first attached context.
 */
public abstract class Hilt_EmailVerifyFragment extends BaseFragment implements dagger.hilt.internal.c{
    /**
     * The value getContext returns in place of the superclass context, set from g.b once and kept
     * across later attaches and detaches.
     */
    private ContextWrapper componentContext;

    /**
     * Lazily built by getComponentManager; volatile so threads reading it outside
     * componentManagerLock see the finished object.
     */
    private volatile dagger.hilt.android.internal.managers.g componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private boolean disableGetContextFix;

    private void initializeComponentContext() {
        // The null check makes every call after the first a no-op, so neither field follows a
        // later context.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    public final dagger.hilt.android.internal.managers.g getComponentManager() {
        // The unlocked check avoids the monitor on every call once the manager exists; the locked
        // one keeps two racing threads from creating two.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.g createComponentManager() {
        return new dagger.hilt.android.internal.managers.g(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // Flag first, then inject: this keeps injection to once per instance even though
            // onAttach(Context) and onAttach(Activity) both call here.
            injected = true;
            ((EmailVerifyFragmentInjector) generatedComponent()).injectEmailVerifyFragment(
                    (EmailVerifyFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: a fragment never attached has a null superclass context and the flag still
        // false, so null comes back and g.b is not called.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Does nothing new if onAttach(Activity) already filled the context and injected.
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone bound to g.c's result, leaving the superclass inflater as it was.
        return layoutInflater
                .cloneInContext(dagger.hilt.android.internal.managers.g.c(layoutInflater, this));
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // With no held context the check passes; with one, g.d of it must be this same activity or
        // checkState fails with the message.
        dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null
                || dagger.hilt.android.internal.managers.g.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
