/*
 * Base fragment that wires ConfirmAddressFragment into Dagger Hilt. The first attach wraps the
 * host context, a lazily built FragmentComponentManager supplies the component, and that component
 * injects the fragment through ConfirmAddressFragmentInjector only once. The wrapped context is
 * then what getContext returns and what layout inflation uses. ViewModel creation goes through
 * Hilt's factory.
 */
package com.velvomex.features.checking.address.ui.fragment;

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

public abstract class Hilt_ConfirmAddressFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // A detached fragment reports null unless disableGetContext was set on first wrap; in that
    // case the earlier wrapper is still returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    injectIfNecessary();
    return componentContext;
  }

  private void injectIfNecessary() {
    // Only the first call with componentContext unset builds the wrapper and reads the flag; later
    // calls keep both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The volatile field plus a second check under componentManagerLock means at most one manager
    // is created even if threads race here.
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
   * Creates a new component manager  in {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first makes later calls, from either onAttach overload, skip injection,
      // even when an earlier injection threw. The casts assume the component implements
      // ConfirmAddressFragmentInjector and that this object is a ConfirmAddressFragment.
      injected = true;
      ((ConfirmAddressFragmentInjector) generatedComponent()).injectConfirmAddressFragment((ConfirmAddressFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Because the wrapper is never rebuilt, a second attach to another activity would keep the
    // stale one; checkState throws IllegalStateException instead.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's DefaultViewModelFactories receives the base factory and returns the factory this
    // fragment's ViewModels are created with.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same steps as the Activity overload but without the activity check; the guards keep the
    // second run from repeating work.
    injectIfNecessary();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
