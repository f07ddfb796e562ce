/*
 * Supplies ThankYouFragment with a lazily built component and field injection that runs once.
 * ensureComponentContext captures a ContextWrapper and a flag on the first attach.
 * injectIfNecessary then casts generatedComponent() to ThankYouFragmentInjector and hands it this
 * fragment. The captured wrapper backs getContext and the cloned layout inflater.
 */
package com.velvomex.features.verification.ui.fragment;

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

public abstract class Hilt_ThankYouFragment extends BaseFragment implements dagger.hilt.internal.c {
  /**
   * Volatile so that the unlocked read in getComponentManager sees a fully assigned value.
   */
  private volatile g componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureComponentContext() {
    // Skipped once componentContext is set, so neither the wrapper nor the flag changes after the
    // first attach.
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component manager of type {@link g}, creating it on first use.
   */
  public final g getComponentManager() {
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
   * Creates a new component manager of type {@link g}.
   */
  protected g createComponentManager() {
    return new g(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Marked first, so repeat onAttach calls from either overload do not inject twice.
      injected = true;
      ((ThankYouFragmentInjector) generatedComponent()).injectThankYouFragment((ThankYouFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // If super.getContext() is null and the flag is false, null comes back. Otherwise the stored
    // wrapper is created if needed and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the context g.c returns, so views inflated through it use that
    // context rather than the original inflater's.
    return inflater.cloneInContext(g.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A fresh instance passes because componentContext is null. Reattaching to a different
    // Activity object fails this check.
    Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNecessary();
  }
}
