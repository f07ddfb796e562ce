/*
 * Base for BillingSummaryFragment that wires it into Hilt. On attach it wraps the host context,
 * then injects the fragment through the component it gets from componentManager. getContext
 * returns the cached wrapper, and layout inflaters are cloned onto a context from g.c, so views
 * inflated here see that context. Both onAttach overloads run the same wrap-then-inject steps, and
 * a flag ensures injection happens only once per instance.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_BillingSummaryFragment extends BaseFragment implements c {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile g componentManagerField;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Builds the wrapper only on the first call; later calls keep it, so the flag read here is
     * also fixed at the first attach.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = g.b(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    public final g componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it stops two racing threads from both creating a manager.
        if (componentManagerField == null) {
            synchronized (componentManagerLock) {
                if (componentManagerField == null) {
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }

    @NonNull
    protected g createComponentManager() {
        return new g(this);
    }

    protected void injectInternal() {
        // The flag is set before the injector call, so if injection throws, a later attach does
        // not try to inject again.
        if (!injected) {
            injected = true;
            ((BillingSummaryFragmentInjector) generatedComponent()).injectBillingSummaryFragment(
                    (BillingSummaryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is false, so a missing base context gives null. Once
        // the flag is true, a detached fragment still returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectInternal();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctx = contextWrapper;
        Preconditions.checkState(ctx == null || g.d(ctx) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectInternal();
    }
}
