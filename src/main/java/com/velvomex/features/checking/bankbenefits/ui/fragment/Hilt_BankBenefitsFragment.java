/*
 * Makes the fragment resolve dependencies through its own component, by wrapping its context and
 * injecting when it attaches. Both onAttach overloads build the wrapper context once through
 * initContext and then call inject, which runs only once. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater into a similar wrapper so that inflated views see the
 * same component. componentManager builds the FragmentComponentManager lazily with double-checked
 * locking.
 */
package com.velvomex.features.checking.bankbenefits.ui.fragment;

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

public abstract class Hilt_BankBenefitsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is first built, and consulted by getContext once
     * the fragment is detached.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initContext() {
        // The wrapper is built only on the first call, so later attaches reuse the same one along
        // with the flag read at that time.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Same double-checked locking as the activity: the volatile field plus a second check
        // under the lock give exactly one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The flag is set before injecting, so the second onAttach overload, or a later attach,
        // does not inject again.
        if (!injected) {
            injected = true;
            ((BankBenefitsFragmentInjector) generatedComponent())
                    .injectFragment((BankBenefitsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach the base context is null, and this returns null instead of the stale
        // wrapper, unless the fix flag says otherwise.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a context wrapper tied to this fragment, so views inflated
        // through it resolve against the fragment's component and not only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach is the only evidence of a previous host.
        ContextWrapper wrappedActivity = componentContext;
        // A first attach passes because there is no wrapper yet. A reattach passes only if the
        // activity found inside the old wrapper is the same activity; otherwise checkState throws
        // with the message below.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
