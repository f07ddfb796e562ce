/*
 * Prepares SetScheduleEnrollFragment for Hilt. On the first attach it wraps the host context, then
 * casts the lazily created component to SetScheduleEnrollInjector and injects the concrete
 * fragment; later attaches skip both steps. The stored wrapper serves getContext, a fresh wrapper
 * binds each inflater clone to this fragment, and default ViewModels come from Hilt's fragment
 * factory.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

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

public abstract class Hilt_SetScheduleEnrollFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Fixed at first attach; onAttach(Activity) uses it to detect a move to another activity.
     */
    private ContextWrapper contextWrapper;
    // Set when the fragment getContext fix is disabled
    private boolean contextWrapperFlag;
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;
    /**
     * Lock used only in componentManager to serialize manager creation.
     */
    private final Object componentManagerLock = new Object();

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking with the volatile field ensures at most one manager is created
        // even if threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Keeps the null result a plain fragment gives before attach; only with the flag set does
        // it fall through to the wrapper.
        if (super.getContext() == null && !this.contextWrapperFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The order is host check, then wrapper, then inject, so injected code sees getContext
        // return the wrapper.
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void ensureContextWrapper() {
        // The null check makes this idempotent; the flag is read once, from the same context the
        // wrapper wraps.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // Set first, so any later inject returns at the top even if this one threw.
        this.injected = true;
        ((SetScheduleEnrollInjector) generatedComponent()).inject((SetScheduleEnrollFragment) UnsafeCasts.unsafeCast(this));
    }
}
