/*
 * Base fragment that injects EducationalPostFragment when it attaches. Both onAttach overloads
 * build a context wrapper from the host context through g.b and then call inject(). inject() casts
 * generatedComponent() to EducationalPostFragmentInjector and runs once per instance. getContext()
 * returns that wrapper instead of the host context, and onGetLayoutInflater clones the inflater
 * with a context taken from g.c. The manager behind generatedComponent() is created lazily under a
 * lock.
 */
package com.velvomex.features.learn.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_EducationalPostFragment extends BaseFragment implements c {
    private volatile g componentManager;
    private ContextWrapper componentContext = null;
    private final Object componentLock = new Object();
    private boolean disableGetContextFix = false;
    private boolean injected = false;

    private void initContextWrapper() {
        // Only the first call builds the wrapper and reads the fix flag, so later calls keep the
        // context from the first attach.
        if (this.componentContext == null) {
            this.componentContext = g.b(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((EducationalPostFragmentInjector) generatedComponent()).injectEducationalPostFragment((EducationalPostFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; if the flag read at first attach is
        // false this returns null, otherwise the wrapper stored at that attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Compares the activity behind the stored wrapper with the new one, so a second attach to
        // a different activity fails here instead of reusing the old wrapper.
        Preconditions.checkState(context == null || g.d(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
