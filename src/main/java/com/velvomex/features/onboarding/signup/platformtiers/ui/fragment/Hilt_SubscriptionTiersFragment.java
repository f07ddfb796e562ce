/*
 * Base fragment that connects a SubscriptionTiersFragment to dependency injection when it
 * attaches. Both onAttach overloads first build a context wrapper through initContext and then
 * call injectMembers, which uses the injected flag so injection happens only on the first attach.
 * The component comes from a FragmentComponentManager created lazily under double-checked locking.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so lookups and inflated views
 * resolve against that component.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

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

public abstract class Hilt_SubscriptionTiersFragment extends BaseFragment implements dagger.hilt.internal.c {
    /**
     * Built once by initContext and then reused, because initContext only runs its body while this
     * is null.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of the context-fix check, which getContext reads to decide whether a null
     * base context yields null.
     */
    private boolean contextFlag;
    /**
     * Declared volatile so the unlocked first read in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    /**
     * Guards injectMembers, so a second onAttach overload or a reattach does not inject twice.
     */
    private boolean injected = false;

    /**
     * The wrapper and the flag are both fixed at the first call, so later base-context changes do
     * not replace them.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The outer check skips the lock once the cache is set. The inner check, taken under the lock,
     * stops two racing threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = this.createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * A subclass can override this to supply a different manager; componentManager calls it at
     * most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before the cast and the inject call, so an injection that throws is not
     * retried on a later attach. The casts assume this object is a SubscriptionTiersFragment and
     * that the component implements its injector.
     */
    protected void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ((SubscriptionTiersFragment_GeneratedInjector) this.generatedComponent()).injectSubscriptionTiersFragment((SubscriptionTiersFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    /**
     * Returns null only when the base context is null and the flag is false. Otherwise it returns
     * the wrapper, creating it first if needed.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    /**
     * Wraps the default factory, so view models created for this fragment go through the Hilt
     * fragment factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    /**
     * Clones the inflater into a wrapped context, so views inflated by this fragment see the
     * component's context rather than the bare one.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Before initialising, checks that an existing wrapper belongs to this same activity.
     * checkState throws if this fragment is attached to a different activity, because the wrapper
     * and the injected fields were bound to the first activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

}
