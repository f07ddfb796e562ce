/*
 * Base fragment that sets up Hilt injection for
 * PlaidBankLinkServiceManagerNew.PlaidLinkResultContractFragment. Both onAttach overloads first
 * build the wrapped base context, then inject the fragment once through PlaidLinkResultInjector.
 * The component manager is created lazily and is shared by generatedComponent, and so by
 * injection. getContext, the view model factory and the layout inflater are all routed through
 * Hilt helpers. Context setup must run before injection, and a second attach must come from the
 * same activity.
 */
package com.velvomex.flows.banklink.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_PlaidBankLinkServiceManagerNew_PlaidLinkResultContractFragment extends Fragment implements c {
        private ContextWrapper baseContext;
        private boolean disableGetContextFix;

        /**
         * Volatile, so the double-checked read in componentManager sees a fully built manager from any thread.
         */
        private volatile g componentManager;

        private final Object componentLock = new Object();

        private boolean injected = false;

    Hilt_PlaidBankLinkServiceManagerNew_PlaidLinkResultContractFragment() {
        }

    /**
     * Runs its body only once, because baseContext stays non-null after the first call.
     * disableGetContextFix is read at the same moment, so it stays false until then.
     */
    private void initContextIfNeeded() {
            if (baseContext == null) {
                baseContext = g.b(super.getContext(), this);
                disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
        }

        @Override
    public final g componentManager() {
            // The first check skips the lock once the manager exists. The second check, inside the
            // lock, stops two threads that both saw null from each creating a manager.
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
         * Called at most once per instance, from componentManager.
         */
        protected g createComponentManager() {
            return new g(this);
        }

        /**
         * The cast requires the component returned by generatedComponent to implement PlaidLinkResultInjector.
         */
        protected void injectFragment() {
            // The flag is set before the inject call, so later onAttach calls do not inject the
            // fragment again.
            if (!injected) {
                injected = true;
                ((PlaidLinkResultInjector) generatedComponent()).injectPlaidLinkResultContractFragment(((PlaidBankLinkServiceManagerNew.PlaidLinkResultContractFragment) UnsafeCasts.unsafeCast(this)));
            }
        }

        @Override
    public Context getContext() {
            // While the fragment has no host context, this returns null unless
            // FragmentGetContextFix reported the fix as disabled. In that case it goes on to
            // initContextIfNeeded.
            if (super.getContext() == null && !disableGetContextFix) {
                return null;
            }
            initContextIfNeeded();
            return baseContext;
        }

        @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Wraps the superclass default factory through
            // DefaultViewModelFactories.getFragmentFactory, which is handed the superclass
            // factory.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @Override
    public void onAttach(Context context) {
            super.onAttach(context);
            initContextIfNeeded();
            injectFragment();
        }

        @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Clones the inflater into the context that g.c returns, so views inflated by this
            // fragment use that context and not the original one.
            return inflater.cloneInContext(g.c(inflater, this));
        }

        @Override
    public final Object generatedComponent() {
            return componentManager().generatedComponent();
        }

        @Override
    public void onAttach(Activity activity) {
            super.onAttach(activity);
            ContextWrapper wrapper = baseContext;
            // Fails if a base context already exists and g.d of it is not this activity. This
            // catches a retained fragment that is reattached to a different activity.
            Preconditions.checkState(
                    wrapper == null || g.d(wrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments "
                            + "should not be retained.");
            initContextIfNeeded();
            injectFragment();
        }
    }
