/*
 * Base class that injects the sell fragment's dependencies. Each attach overload wraps the host
 * context, then asks the lazily created component manager for its component and injects
 * TransactionSellFragment through TransactionSellFragmentInjector, guarded by a flag. getContext
 * and onGetLayoutInflater return wrapped contexts, so code running after attach resolves through
 * that component. Overriding createComponentManager changes how the manager is built.
 */
package com.velvomex.features.invest.sell.ui.fragment;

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

public abstract class Hilt_TransactionSellFragment extends BaseFragment implements c {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Until a first wrap has read the flag it is false, so a fragment that is not attached returns
    // null. After that, a null base context returns the old wrapper only when the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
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
    super.onAttach(context);
    injectIfNecessary();
    injectInternal();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on a first attach or on a reattach to the same activity, and fails when the
    // host activity has changed.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,  "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    injectInternal();
  }

  // Wraps the base context once and reads whether the getContext() fix is disabled
  private void injectIfNecessary() {
    // This runs only while no wrapper exists, so a later attach keeps the first wrapper and the
    // flag that was read with it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The volatile read lets threads skip the lock after the manager is created. The lock plus
      // the second check means createComponentManager runs once.
      synchronized (componentLock) {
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

  protected void injectInternal() {
    if (!injected) {
      // This guard makes injection happen at most once per instance, even though both attach paths
      // call this method.
      injected = true;
      ((TransactionSellFragmentInjector) generatedComponent()).inject((TransactionSellFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
