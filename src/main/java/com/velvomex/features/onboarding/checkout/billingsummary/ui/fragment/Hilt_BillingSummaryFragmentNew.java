/*
 * Prepares BillingSummaryFragmentNew for Hilt injection. Attaching builds a context wrapper from
 * the base context, then injects the fragment at most once through the component held by
 * componentManager. getContext serves that wrapper, and onGetLayoutInflater clones the base
 * inflater onto a context from g.c so inflated views get it. The manager is created lazily and
 * reused by every later generatedComponent call.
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

public abstract class Hilt_BillingSummaryFragmentNew extends BaseFragment implements c {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile g componentManagerField;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = g.b(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    public final g componentManager() {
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
        if (!injected) {
            // generatedComponent() is cast to the injector interface. The component must implement it, or
            // ClassCastException follows.
            injected = true;
            ((BillingSummaryFragmentNewInjector) generatedComponent()).injectBillingSummaryFragmentNew(
                    (BillingSummaryFragmentNew) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the base class's factory to Hilt's DefaultViewModelFactories, so
        // view models requested without an explicit factory go through the returned one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach must run first so that super.getContext() is set before
        // initContextWrapper wraps it; injection comes last, after the wrapper exists.
        super.onAttach(context);
        initContextWrapper();
        injectInternal();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        // The base inflater is cloned rather than changed, so only inflation through the returned
        // inflater uses the new context.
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
        // Fails when a wrapper already exists for a different activity than the one now attaching;
        // the cached wrapper is never reset, so a second activity cannot take it over.
        Preconditions.checkState(ctx == null || g.d(ctx) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectInternal();
    }
}
