/*
 * Wires Hilt injection into a Material BottomSheetDialogFragment. On attach, it builds a wrapped
 * context from the host context. It then takes the component from a lazily created manager and
 * passes this instance, treated as DefaultStockBackBottomSheetDialogFragment, to
 * DefaultStockBackBottomSheetDialogFragmentInjector.inject. getContext() and the layout inflater
 * expose the wrapped context instead of the raw host one. The injected flag and double-checked
 * locking ensure each instance is injected once and gets one manager.
 */
package com.velvomex.features.invest.card.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_DefaultStockBackBottomSheetDialogFragment extends BottomSheetDialogFragment
        implements c {

    /**
     * Built once from the host context. It stays null until the first attach, or until the first
     * getContext() call made while a host exists.
     */
    private ContextWrapper componentContext;
    /**
     * Set at the same moment as componentContext. While it is false, getContext() returns null
     * whenever the host context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile, so that the unlocked first null check in getComponentManager sees a fully
     * published manager.
     */
    private volatile dagger.hilt.android.internal.managers.g componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject(), so this flag stops the component's inject from
     * running twice on one instance.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend this type.
     */
    Hilt_DefaultStockBackBottomSheetDialogFragment() {
        super();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.g getComponentManager() {
        // Double-checked locking takes the lock only while the manager is null. The inner check
        // stops a racing thread from creating a second manager.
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

    protected void inject() {
        // The flag is set before the call, so later attaches skip injection even if this call
        // throws.
        if (!injected) {
            injected = true;
            ((DefaultStockBackBottomSheetDialogFragmentInjector)generatedComponent()).inject((DefaultStockBackBottomSheetDialogFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before any attach, the host context is null and the flag is still false, so this returns
        // null without building the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The superclass runs first so super.getContext() is non-null when the wrapper is built.
        // Injection then fills the fields before onCreate.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive a clone whose context comes from g.c, not the
        // inflater's original context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes only if no wrapper exists yet or if g.d of the existing wrapper is this same
        // activity. Since the wrapper is never rebuilt, attaching to another host fails here.
        Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.g.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
