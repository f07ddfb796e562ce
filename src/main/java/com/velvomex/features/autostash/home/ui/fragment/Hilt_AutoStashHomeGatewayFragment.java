/*
 * Base for AutoStashHomeGatewayFragment that sets up Hilt injection when the fragment attaches: it
 * builds a context wrapper once, then injects itself through the component cast to
 * AutoStashHomeGatewayFragmentInjector. getContext, the default view model factory and the layout
 * inflater are also overridden.
 */
package com.velvomex.features.autostash.home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;

public abstract class Hilt_AutoStashHomeGatewayFragment extends BaseFragment implements dagger.hilt.internal.c {
  private ContextWrapper contextWrapper;

  private boolean contextInjected;

  private volatile g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;
  protected g createComponentManager() {
    // getComponentManager calls this at most once per instance, inside its locked second check.
    return new g(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((AutoStashHomeGatewayFragmentInjector) generatedComponent()).injectGatewayFragment((AutoStashHomeGatewayFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void setupContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      // Runs only while no wrapper exists, so the wrapper and contextInjected are both fixed by
      // the first call and keep those values afterwards.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in so that view models Hilt does not build still
    // come from it.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setupContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Checked against the wrapper from any earlier attach before a new one could be created;
    // checkState throws with this message when g.d of that wrapper differs from the activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g.c(inflater, this));
  }
}
