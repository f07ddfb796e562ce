/*
 * Base fragment that connects Hilt to the fragment lifecycle: each onAttach overload builds a
 * context wrapper once, then injects the fragment through the component cast to
 * AutoStashHomeFragmentInjector. The component manager is created lazily under a lock and reused,
 * and getContext hands out the wrapper.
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

public abstract class Hilt_AutoStashHomeFragment extends BaseFragment implements dagger.hilt.internal.c {
  private ContextWrapper contextWrapper;

  private boolean contextInjected;

  /**
   * volatile lets the unlocked first check in getComponentManager see a fully built manager
   * created by another thread.
   */
  private volatile g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;
  protected g createComponentManager() {
    return new g(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the injector call, so a second onAttach, from either overload,
      // skips injection.
      injected = true;
      ((AutoStashHomeFragmentInjector) generatedComponent()).injectHomeFragment((AutoStashHomeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void setupContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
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
    // Returns null when the base context is null and contextInjected is false; contextInjected is
    // set only after a wrapper is built, so when it is true the earlier wrapper is returned even
    // with no base context.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // Runs before setupContextWrapper, so a first attach still has a null wrapper and passes; a
    // later attach throws unless g.d of the existing wrapper is this activity.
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
