/*
 * Hilt injection base for AmountEntryFragment. On attach it builds a context wrapper once and then
 * injects the fragment through the component from a lazily created manager. getContext returns
 * that wrapper, and onGetLayoutInflater clones the inflater with a context from g.c. The
 * onAttach(Activity) path rejects a reattach to a different activity.
 */
package com.velvomex.flows.addmoney.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AmountEntryFragment extends BaseFragment implements dagger.hilt.internal.c {
  private final Object componentManagerLock = new Object();

  /**
   * Built on the first attach and then reused. A non-null value also shows that the fragment has
   * attached before.
   */
  private ContextWrapper contextWrapper;

  /**
   * Computed from the FragmentGetContextFix flag together with the wrapper. When it is false,
   * getContext returns null once the host context is gone.
   */
  private boolean disableGetContext;

  /**
   * volatile for the double-checked creation in generatedComponentManager.
   */
  private volatile g componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return generatedComponentManager().generatedComponent();
  }

  private final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both values come from the host context on the first call only, and later attaches keep
      // them.
      contextWrapper = g.b(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  public final g generatedComponentManager() {
    // The outer check skips the lock once a manager exists. The inner check prevents a second
    // manager being created when two threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  protected g createComponentManager() {
    return new g(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the component call, so a re-entrant inject() returns immediately. The cast
      // needs the component to implement AmountEntryFragmentComponent.
      injected = true;
      ((AmountEntryFragmentComponent) generatedComponent()).injectAmountEntryFragment(((AmountEntryFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With disableGetContext false this returns
    // null; with it true, the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's DefaultViewModelFactories, which returns the factory
    // used for this fragment's view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject(), so getContext already yields it while fields are being
    // injected.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // checkState throws IllegalStateException with this message when a wrapper already exists and
    // g.d of it is not this activity.
    Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the context from g.c instead of the one the plain
    // inflater holds.
    return inflater.cloneInContext(g.c(inflater, this));
  }
}
