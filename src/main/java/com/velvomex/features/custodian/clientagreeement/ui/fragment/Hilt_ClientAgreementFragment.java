/*
 * Base fragment, built on BaseFragment, that connects ClientAgreementFragment to Hilt injection.
 * During onAttach, it creates one context wrapper, creates the component manager on first use, and
 * injects the subclass's fields through ClientAgreementFragmentComponent. An injected flag stops
 * later attaches from injecting again. getContext and onGetLayoutInflater both hand out wrappers
 * bound to this fragment, so inflated views and context lookups see the fragment component, not
 * just the activity's.
 */
package com.velvomex.features.custodian.clientagreeement.ui.fragment;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ClientAgreementFragment extends BaseFragment implements GeneratedComponentManager {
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
   * The wrapper and the get-context flag are both captured on the first call only and then kept
   * for this instance.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The volatile field gives a lock-free fast path once the manager is set, and the re-check
   * inside the synchronized block ensures only one manager is created under concurrent calls.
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
    // Setting the flag first means a second onAttach, by either overload, skips injection.
    if (!injected) {
      injected = true;
      ClientAgreementFragmentComponent component = ((ClientAgreementFragmentComponent) generatedComponent());
      component.inject(UnsafeCasts.<ClientAgreementFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the superclass has no context, unless the earlier-read flag disables
    // that; in that case, the wrapper from the first attach is handed back.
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
    // The cloned inflater uses a wrapper around the original inflater, so views it inflates can
    // resolve this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null wrapper means this is the first attach; otherwise the wrapped context must lead to
    // the same activity, or the state check fails.
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }
}
