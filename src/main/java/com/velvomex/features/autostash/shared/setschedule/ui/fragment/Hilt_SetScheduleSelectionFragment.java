/*
 * Base for SetScheduleSelectionFragment that connects it to Hilt. Attaching creates a context
 * wrapper and then asks the lazily built component, seen as SetScheduleSelectionFragmentInjector,
 * to fill the fragment's fields. The shared per-instance state is the wrapper, the component
 * manager and the injected flag, which getContext, onAttach and injectFragment all use. In both
 * onAttach overloads, initContext comes before injectFragment. Layout inflation and the default
 * view-model factory also go through the component.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.c;

public abstract class Hilt_SetScheduleSelectionFragment extends BaseFragment implements c {

    private void initContext() {
        // Only the first call builds the wrapper. flagEnabled is captured alongside it and is not
        // reread afterwards.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * volatile makes a manager written under the lock visible in full to threads that read it
     * without locking.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper = null;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        // The first null test avoids the lock after setup, and the second one inside the lock
        // ensures that only one manager is created when threads race.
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
     * Remains false until initContext. It controls whether the wrapper is still returned once
     * super.getContext is null.
     */
    private boolean flagEnabled;

    @Override
    public Context getContext() {
        // If the host context is gone and the flag is off, the method reports no context. If the
        // flag is on, it returns the wrapper already built.
        if (super.getContext() == null && !flagEnabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    protected void injectFragment() {
        // The flag flips first, so a second onAttach overload running in the same attach does not
        // inject twice.
        if (!injected) {
            injected = true;
            ((SetScheduleSelectionFragmentInjector) generatedComponent()).injectSetScheduleSelectionFragment(
                    (SetScheduleSelectionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper passes this check. An existing wrapper whose activity differs from the
        // new one fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper, so inflated views can look up this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models known to Hilt come from the component, and any others fall back to the
        // superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
