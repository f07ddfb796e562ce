/*
 * Prepares the night variant of the bottom-sheet cell fragment for injection and follows the same
 * flow as Hilt_BottomSheetCellDialogFragment. The generated component is cast to
 * BottomSheetCellNightDialogFragmentComponent instead. Attaching builds componentContext and then
 * injects once, and componentManager is created lazily under componentLock. The built context and
 * a cloned inflater are returned to callers, and ViewModel creation goes through
 * DefaultViewModelFactories.
 */
package com.velvomex.designcomponents.bottomsheet.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Only subclasses in this package can extend this class, because its constructor has package
 * access.
 */
public abstract class Hilt_BottomSheetCellNightDialogFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.c {
    /**
     * Declared volatile for double-checked locking in componentManager(); without it, a thread
     * could see a partly built object.
     */
    private volatile g componentManager;
    private final Object componentLock;
    /**
     * Guards inject(), which both onAttach overloads reach, sometimes within a single attach.
     */
    private boolean injected;

    Hilt_BottomSheetCellNightDialogFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * The ContextWrapper for the component builder
     */
    private ContextWrapper componentContext;

    /**
     * Whether to disable the no-op getContext fix.
     */
    private boolean disableGetContextFix;

    private void injectIfNecessary() {
        // A null wrapper means this is the first call, and once it is set, every later call is a
        // no-op.
        if (componentContext == null) {
            componentContext = g.b(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final g componentManager() {
        if (componentManager == null) {
            synchronized(componentLock) {
                // Re-tested under the lock so that only one thread calls createComponentManager().
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager for this Fragment.
     * Subclasses can override to create custom component managers.
     */
    protected g createComponentManager() {
        return new g(this);
    }

    /**
     * Injects this fragment's dependencies once, through the generated component.
     */
    protected void inject() {
        if (!injected) {
            // Because the flag is set before the component is asked to inject, an exception here
            // leaves the fragment marked as injected.
            injected = true;
            ((BottomSheetCellNightDialogFragmentComponent) componentManager().generatedComponent()).inject((BottomSheetCellNightDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Trace: after detach, super returns null; if the flag read at attach was true, this falls
        // through and returns the kept wrapper instead of null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNecessary();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to DefaultViewModelFactories and returns what
        // that produces.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach has to finish before injectIfNecessary reads super.getContext().
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Context from g.c, so layouts inflated here use it.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The attached activity must be the one the component context was created from.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || g.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Reached only once the activity check passes; on a second attach, both calls below leave
        // existing state untouched.
        injectIfNecessary();
        inject();
    }
}
