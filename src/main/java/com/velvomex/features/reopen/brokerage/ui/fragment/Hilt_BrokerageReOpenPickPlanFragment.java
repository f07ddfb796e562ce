/*
 * Base fragment that connects BrokerageReOpenPickPlanFragment to a Hilt component. When first
 * attached it wraps the host context and injects the fragment's fields once through
 * BrokerageReOpenPickPlanInjector. A single lazily built component manager serves
 * generatedComponent(), injection, and the wrapped contexts returned by getContext() and the
 * layout inflater. Subclass fields filled by injection are unset until onAttach runs.
 */
package com.velvomex.features.reopen.brokerage.ui.fragment;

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

public abstract class Hilt_BrokerageReOpenPickPlanFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContext and kept after detach, so it can still be returned when the fix is
   * disabled.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set only when the wrapper is first created, so before any attach it is false and getContext
   * returns null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked lock in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // When the fix is active a detached fragment has no context. When the fix is disabled, the
    // cached wrapper is returned anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    // Super runs first so that super.getContext() is available when the wrapper is created.
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Any wrapper from an earlier attach must resolve to this same activity, or checkState fails.
    // A retained fragment moved to a new activity would hit this.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureContext();
    // AndroidX calls this overload from onAttach(Context) too, and the idempotent ensureContext
    // and injected flag stop the setup from running twice.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here receive a context wrapper bound to this fragment's component rather than
    // the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes ViewModel creation for this fragment through Hilt's fragment factory, layered over
    // the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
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
   * Override hook that getComponentManager invokes no more than once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    // Setting the flag before inject prevents a repeat injection on a later onAttach. The cast
    // fails when the component does not implement BrokerageReOpenPickPlanInjector.
    if (!injected) {
      injected = true;
      ((BrokerageReOpenPickPlanInjector) generatedComponent())
          .inject((BrokerageReOpenPickPlanFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
