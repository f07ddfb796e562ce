/*
 * Prepares a ResetPasswordFragment for injection: the first onAttach wraps the host context with
 * g.b and injects the fragment's fields through ResetPasswordFragmentComponent, which
 * generatedComponent takes from a single lazily built g instance. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory replace what BaseFragment returns with results built from
 * the stored wrapper, g and DefaultViewModelFactories.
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

public abstract class Hilt_ResetPasswordFragment extends BaseFragment implements c {
  private ContextWrapper contextWrapper;

  private boolean hasContextFlag;

  private volatile g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Double-checked locking on componentLock with a volatile field, so only one manager is created
   * even when first calls run concurrently.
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

  /**
   * Both fields are fixed by the context present at the first call, and later calls skip the body,
   * so a changed context is not picked up here.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      hasContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Setting injected before the component call means the Context and Activity onAttach paths
   * together inject only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ResetPasswordFragmentComponent) generatedComponent()).injectResetPasswordFragment((ResetPasswordFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null before any attach, since hasContextFlag starts false; once ensureContext has
    // read the flag as true, the stored wrapper outlives super.getContext().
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
    // Passes when no wrapper exists yet; otherwise g.d of the wrapper must be the very activity
    // passed in, else checkState fails.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
