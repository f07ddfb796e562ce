/*
 * Hilt base for HomeAddressManualFragment: on attach it wraps the host context and injects the
 * fragment through HomeAddressManualFragmentComponent, at most once per instance. The component
 * comes from a lazily created FragmentComponentManager, and getContext and the layout inflater
 * hand out wrapped contexts. Attach must come before injection, because the wrapper is built from
 * super.getContext().
 */
package com.velvomex.flows.address.ui.fragment;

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

public abstract class Hilt_HomeAddressManualFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read only when the wrapper is built; until then it is false, so getContext returns null before
   * the first attach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a manager published by one thread is fully visible to others in the
   * double-checked lock below.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragmentOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach is accepted only for the same activity the existing wrapper resolves to;
    // otherwise checkState throws.
    Preconditions.checkState(contextWrapper == null || 
        FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragmentOnce();
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, null is returned unless the fix is disabled, in which case
    // the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),  this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectFragmentOnce() {
    // The flag is set before injecting, so repeated onAttach calls inject only once.
    if (!injected) {
      injected = true;
      ((HomeAddressManualFragmentComponent) generatedComponent()).injectHomeAddressManualFragment(((HomeAddressManualFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The lock is taken only while no manager exists, so later calls read the field without
    // synchronizing.
    if (componentManager == null) {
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around the inflater and this fragment rather than the
    // bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,  this));
  }

  // Use a default ViewModelProvider.Factory.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,  super.getDefaultViewModelProviderFactory());
  }
}
