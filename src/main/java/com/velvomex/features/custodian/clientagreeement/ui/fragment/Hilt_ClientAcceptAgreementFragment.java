/*
 * Base Fragment that connects ClientAcceptAgreementFragment to Hilt injection. On attach, it wraps
 * the host context once, creates the component manager lazily, and injects the subclass's fields
 * through ClientAcceptAgreementFragmentComponent. A flag stops later attaches from injecting
 * again. Both getContext and the layout inflater return context wrappers tied to this fragment, so
 * lookups and inflated views reach the fragment's component rather than only the activity's.
 */
package com.velvomex.features.custodian.clientagreeement.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ClientAcceptAgreementFragment extends Fragment implements GeneratedComponentManager {
  /** The ContextWrapper for this fragment returned from {@link #getContext()}. */
  private ContextWrapper contextWrapper;

  /** Whether to disable the behavior of returning {@code null} from {@link #getContext()}. */
  private boolean disableGetContextFix;

  /**
   * {@code true} after the fragment's component has been injected. Guards the injection, since
   * onAttach may be called more than once.
   */
  private boolean injected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Builds the wrapper only on the first call and reads the get-context flag at the same moment,
   * so both keep their first values on this instance.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the volatile read lets callers skip the lock once the manager exists,
   * and the second null check inside the lock stops two threads from each creating a manager.
   */
  public final FragmentComponentManager componentManager() {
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
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag is set before injecting, so repeated onAttach calls never inject twice.
    if (!injected) {
      injected = true;
      ClientAcceptAgreementFragmentComponent component = ((ClientAcceptAgreementFragmentComponent) generatedComponent());
      component.inject(UnsafeCasts.<ClientAcceptAgreementFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless the flag read earlier disabled that
    // behaviour; in that case, the wrapper built at an earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater in a wrapped context so that views inflated for this fragment can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper exists only after an earlier attach; reattaching to a different activity fails the
    // state check, while the same activity passes.
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }
}
