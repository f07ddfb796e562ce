/*
 * Base fragment for CardTransactionsFragment that supplies a wrapped context, lazily builds a
 * component manager and injects its dependencies a single time. Both attach overloads call
 * initializeContext before inject(), which casts generatedComponent() to
 * CardTransactionsFragmentInjector and injects this fragment. getContext hands back the wrapper
 * instead of the host context, onGetLayoutInflater clones the inflater with a context from g.c,
 * and the injected flag stops repeat injection.
 */
package com.velvomex.features.invest.card.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_CardTransactionsFragment extends BaseFragment implements c {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private volatile dagger.hilt.android.internal.managers.g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Acts only when the wrapper is null, so the wrapper and disableGetContextFix are taken once
   * from the first attach context.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.g getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.g createComponentManager() {
    return new dagger.hilt.android.internal.managers.g(this);
  }

  protected void inject() {
    // Set before injection, so further onAttach calls or a thrown injection error never rerun the
    // injector.
    if (!injected) {
      injected = true;
      ((CardTransactionsFragmentInjector) generatedComponent()).inject((CardTransactionsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // disableGetContextFix is false before any attach, so a fragment without a host context
    // returns null; with the flag read as true, a detached fragment returns its earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper already exists, g.d of it has to be this very activity, otherwise the state
    // check fails.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
