/*
 * Base fragment that wraps its host context and fills DisputeEsigFragment's dependencies when it
 * attaches. Both onAttach overloads call injectIfNeeded, which builds the context wrapper once,
 * and then inject. inject runs once and passes this fragment to the DisputeEsigFragmentComponent
 * obtained from the lazily created manager. getContext and onGetLayoutInflater hand out the
 * wrapper and a cloned inflater instead of the superclass's own.
 */
package com.velvomex.features.disputes.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.g;

public abstract class Hilt_DisputeEsigFragment extends BaseFragment implements dagger.hilt.internal.c {
    private ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. While false, getContext returns
     * null once the superclass context is gone.
     */
    private boolean disableGetContextFix;
    private volatile g componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void injectIfNeeded() {
    // The wrapper and flag are set only while the wrapper is null, so later calls keep the first
    // values.
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

    public final g getComponentManager() {
        // Double-checked locking on a volatile field: threads that find a manager skip the lock.
        // The second check keeps two racing threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null)
                    componentManager = createComponentManager();
            }
        }
        return componentManager;
    }
    
    protected g createComponentManager() {
        return new g(this);
    }
    
    protected void inject() {
        if (!injected) {
            // Set before the component call, so the second onAttach path or any later attach skips
            // injection.
            injected = true;
            ((DisputeEsigFragmentComponent) generatedComponent()).injectDisputeEsigFragment((DisputeEsigFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public Context getContext() {
        // For example, after detach the superclass context is null. With the flag false this
        // returns null; with it true the old wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or g.d of the existing wrapper is this same activity.
        // Otherwise checkState throws with the message shown, before inject can run again.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."); injectIfNeeded();
        inject();
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater bound to what g.c gives for this fragment. The
        // superclass inflater itself is left as it was.
        return inflater.cloneInContext(g.c(inflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
