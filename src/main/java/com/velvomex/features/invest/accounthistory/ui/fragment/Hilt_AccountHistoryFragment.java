/*
 * Base fragment that injects AccountHistoryFragment and gives it a component-aware context, layout
 * inflater and ViewModel factory. On attach, either overload first creates the context wrapper and
 * then injects once. The injected flag makes any repeated call return without doing anything.
 * getContext returns the wrapper, or null while no base context exists and the flag is off.
 * onAttach(Activity) throws if the stored wrapper belongs to a different activity than the one now
 * attaching.
 */
package com.velvomex.features.invest.accounthistory.ui.fragment;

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

public abstract class Hilt_AccountHistoryFragment extends BaseFragment  implements
        GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;

  /**
   * Taken from a flag on the base context the first time the wrapper is built. It decides whether
   * getContext may still return the wrapper after the base context has become null.
   */
  private boolean contextEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returning null here matches an unattached fragment; ensureContextWrapper is never reached
    // without a base context unless the flag allows it.
    if (super.getContext() == null && !contextEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper, so a fragment keeps the context of its first host
    // for its whole life.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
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

  protected void inject() {
    // Set before the cast and call, so the second onAttach overload finds it true and skips
    // injection.
    if (!injected) {
      injected = true;
      ((AccountHistoryFragmentInjector) generatedComponent())
          .injectAccountHistoryFragment((AccountHistoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default ViewModels come from the fragment component's factory, which receives the superclass
    // factory as an argument.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // Clones the inflater with a FragmentComponentManager context wrapper tied to this fragment,
    // so layouts inflated here use that wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if we're in the same context,
    // otherwise we are trying to attach to a different parent context.
    Context context = contextWrapper;
    // A null wrapper passes the check. Otherwise the activity found from the stored wrapper must
    // be the same instance, or an IllegalStateException is thrown.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }
}
