/*
 * Prepares an AccountStatementsFragment for injection: on attach it wraps the host context once,
 * then injects the fragment's fields through AccountStatementsFragmentComponent, taken from a
 * lazily created, shared g instance. The injected flag limits injection to the first onAttach
 * call. getContext returns the stored wrapper, and inflaters and the default ViewModel factory are
 * routed through g and DefaultViewModelFactories.
 */
package com.velvomex.common.account.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.c;

public abstract class Hilt_AccountStatementsFragment extends BaseFragment implements c {
  private ContextWrapper contextWrapper;

  private boolean hasContextFlag;

  private volatile g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The volatile first check skips the lock once the manager exists; the second check inside the
   * lock stops two threads from both creating one.
   */
  public final g getComponentManager() {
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

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      hasContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Both onAttach overloads call this, and the flag is set before the component call, so only the
   * first call injects.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountStatementsFragmentComponent) generatedComponent()).injectAccountStatementsFragment((AccountStatementsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // hasContextFlag stays false until ensureContext runs, so an unattached fragment returns null;
    // if the flag was read as true, the wrapper is returned even after super.getContext() becomes
    // null.
    if (super.getContext() == null && !hasContextFlag) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(g.c(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach has no wrapper and passes; on a later attach, g.d of the stored wrapper must
    // be this same activity object or checkState fails.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
