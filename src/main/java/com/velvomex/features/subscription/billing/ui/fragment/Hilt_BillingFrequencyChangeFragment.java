/*
 * Hilt base for BillingFrequencyChangeFragment. On attach it wraps the host context, builds the
 * fragment component once and injects the fragment through BillingFrequencyChangeInjector a single
 * time. getContext and onGetLayoutInflater hand out the wrapped context, so views and lookups see
 * the fragment's component. The default ViewModel factory is also routed through Hilt.
 */
package com.velvomex.features.subscription.billing.ui.fragment;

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

public abstract class Hilt_BillingFrequencyChangeFragment extends BaseFragment implements c {
  private ContextWrapper contextWrapper;

  private boolean contextFlag;

  /**
   * Built lazily by getComponentManager under componentLock; the field is volatile so the
   * double-checked read sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; unless contextFlag was set at first attach, null is
    // returned instead of the old wrapper.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  /**
   * Creates the wrapper only on the first call, and later attaches reuse it; onAttach(Activity)
   * guards this by checking that the activity matches.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a second onAttach call or a failed injection never starts another
      // injection.
      injected = true;
      ((BillingFrequencyChangeInjector) generatedComponent()).injectFragment((BillingFrequencyChangeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The platform's onAttach(Context) can itself call onAttach(Activity), so both overloads may
    // run for one attach; the injected flag keeps that from injecting twice.
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
