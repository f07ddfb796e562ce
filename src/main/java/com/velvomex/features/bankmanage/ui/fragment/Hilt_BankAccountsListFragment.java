/*
 * Injects BankAccountsListFragment through Hilt when it attaches, and gives it a wrapped context.
 * Either onAttach overload builds the wrapper once and calls injectFragment, and its injected flag
 * limits injection to a single call. getContext and onGetLayoutInflater hand out contexts built by
 * g instead of the raw host context. generatedComponent() goes through a component manager created
 * lazily and then reused.
 */
package com.velvomex.features.bankmanage.ui.fragment;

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

public abstract class Hilt_BankAccountsListFragment extends BaseFragment
    implements dagger.hilt.internal.c {
  private volatile g componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean flagEnabled;



  /**
   * Builds the wrapper only on first need and caches it. The flag is read at the same moment, from
   * the base context current at that time.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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
   * Creates the ComponentManager. Override this to create your own, only to be called once.
   */
  protected g createComponentManager() {
    return new g(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((BankAccountsListInjector) generatedComponent()).injectBankAccountsListFragment(((BankAccountsListFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and flagEnabled is still false, so this
    // returns null without creating a wrapper. After detach it returns null again unless
    // flagEnabled was set true, in which case the cached wrapper is returned.
    if (super.getContext() == null && !flagEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Reattaching to a different activity fails here. g.d applied to the stored wrapper must equal
    // the new activity, otherwise checkState throws an IllegalStateException carrying this
    // message.
    Preconditions.checkState(
        wrappedContext == null || g.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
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
}
