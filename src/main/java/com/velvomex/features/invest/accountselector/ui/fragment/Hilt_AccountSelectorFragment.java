/*
 * Wires Hilt into the account selector fragment. Either onAttach overload makes sure a wrapped
 * context exists, then injects once through AccountSelectorFragmentInjector, using the component
 * from a lazily built component manager. getContext returns that wrapper, and the layout inflater
 * is cloned in a context taken from g.c. The ViewModel factory is Hilt's fragment factory wrapped
 * around the base one.
 */
package com.velvomex.features.invest.accountselector.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_AccountSelectorFragment extends BaseFragment implements c {
  private ContextWrapper contextWrapper;

  /**
   * Read by getContext: when the base context is null, false means null is returned, while true
   * falls through to ensureContext, which keeps any wrapper made earlier.
   */
  private boolean contextInjected;

  private volatile g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  public final g getComponentManager() {
    // Double-checked locking: the volatile field lets calls skip the lock once it is set, and the
    // second check under componentLock means createComponentManager runs once per instance.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void injectIfNeeded() {
    // Setting the flag before inject runs stops the two onAttach overloads from injecting twice,
    // and it also means a failed inject is not attempted again.
    if (!injected) {
      // The object returned by generatedComponent() must implement AccountSelectorFragmentInjector, or this cast
      // throws ClassCastException.
      injected = true;
      ((AccountSelectorFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach passes because no wrapper exists yet; a repeat attach passes only if g.d of
    // the stored wrapper is this same activity.
    Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }
}
