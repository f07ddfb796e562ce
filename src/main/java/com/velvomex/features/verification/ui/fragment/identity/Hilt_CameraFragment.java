/*
 * Injects a CameraFragment through its generated component and gives it a wrapped context. On
 * attach, the host context is wrapped once. Then inject fetches the component from a lazily built
 * FragmentComponentManager and passes the fragment to CameraFragmentInjector. getContext and the
 * layout inflater return wrapped contexts, and view model factories go through
 * DefaultViewModelFactories.
 */
package com.velvomex.features.verification.ui.fragment.identity;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_CameraFragment extends BaseFragment implements c {
    /**
     * Built once from the first host context and reused afterwards; onAttach(Activity) checks a
     * new activity against it.
     */
    private ContextWrapper contextWrapper;

    /**
     * False until the wrapper is first built, so before any attach getContext returns null when
     * the host context is null.
     */
    private boolean hiltFlagEnabled;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void injectIfNecessary() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the field is set, and the
     * second check under componentLock keeps createComponentManager to one call.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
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

    /**
     * Both onAttach overloads call this; because the flag is set first, only the first call
     * injects.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CameraFragmentInjector) this.generatedComponent()).injectCameraFragment((CameraFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if(super.getContext() == null && !hiltFlagEnabled){
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Super runs first so super.getContext() reflects the host before the wrapper is built
        // from it.
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must resolve to this same activity, otherwise the check fails with
        // the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }
}
