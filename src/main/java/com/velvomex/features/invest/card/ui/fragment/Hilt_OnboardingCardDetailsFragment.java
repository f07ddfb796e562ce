/*
 * Base fragment, extending BaseFragment, that injects OnboardingCardDetailsFragment dependencies
 * when it attaches. The first attach wraps the host context, and generatedComponent() returns the
 * component from a manager that is created on first use. The fragment is then handed to
 * injectFragment exactly once. Later calls to getContext(), to the layout inflater and to the
 * ViewModel factory all go through that wrapped context or through Hilt's
 * DefaultViewModelFactories.
 */
package com.velvomex.features.invest.card.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

/**
 * inject() casts the instance to OnboardingCardDetailsFragment and the generatedComponent() result to
 * OnboardingCardDetailsFragment_GeneratedInjector.
 */
public abstract class Hilt_OnboardingCardDetailsFragment extends BaseFragment implements c {

    /**
     * The host context wrapped by g.b. It is assigned once and reused for the fragment's whole
     * life, even across detach.
     */
    private ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix alongside the wrapper. When it is true, getContext() keeps
     * returning the stored wrapper after the host context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Created lazily by getComponentManager. The volatile keyword makes a manager written under
     * the lock visible to threads that skip the lock.
     */
    private volatile dagger.hilt.android.internal.managers.g componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Guards inject(): attaching can trigger both onAttach overloads, and each of them calls
     * inject().
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Threads that find the manager already set return without locking. Otherwise the second null
     * check inside the lock lets only one thread call createComponentManager.
     */
    public final dagger.hilt.android.internal.managers.g getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected, so a subclass can supply its own manager. In this class it is called only from
     * inside the lock.
     */
    protected dagger.hilt.android.internal.managers.g createComponentManager() {
        return new dagger.hilt.android.internal.managers.g(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((OnboardingCardDetailsFragment_GeneratedInjector)generatedComponent()).injectFragment((OnboardingCardDetailsFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // For example, with the flag false and the fragment detached, this returns null. With the
        // flag true, it falls through and returns the wrapper built earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes both this fragment and the superclass factory to
        // DefaultViewModelFactories.getFragmentFactory, and returns the factory it builds.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The order matters: the base attach sets the host, the wrapper is built from it, and only
        // then are fields injected.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater rather than changing it, so only inflation done for this fragment
        // sees the context from g.c.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the component manager if none exists yet.
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A retained fragment reattached to a different activity still holds the old wrapper, so
        // this check fails with the quoted message.
        Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.g.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
