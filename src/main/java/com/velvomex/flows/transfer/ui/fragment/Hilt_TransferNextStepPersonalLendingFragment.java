/*
 * Base class that lazily creates a component manager, casts its generated component to
 * TransferNextStepPersonalLendingFragmentInjector and calls injectFragment with this fragment as a
 * TransferNextStepPersonalLendingFragment, at most once, when it attaches. It also obtains the
 * context and layout inflater it exposes from static helpers of g and wraps the superclass default
 * view-model factory.
 */
package com.velvomex.flows.transfer.ui.fragment;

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
import dagger.hilt.internal.c;

public abstract class Hilt_TransferNextStepPersonalLendingFragment extends BaseFragment implements c {
  /**
   * Volatile so a thread that reads it as non-null sees the completed object built by another
   * thread.
   */
  private volatile g componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Assigned from isFragmentGetContextFixDisabled on first initialization; false before that, so
   * getContext gives null while the fragment has no host context.
   */
  private boolean getContextFixEnabled;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final g getComponentManager() {
    // The unlocked check skips locking after creation; the re-check under the lock stops racing
    // threads from each calling createComponentManager.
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

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injectFragment, so repeat attaches and both onAttach overloads
      // inject once, and an inject that throws is not retried.
      injected = true;
      ((TransferNextStepPersonalLendingFragmentInjector) generatedComponent()).injectFragment((TransferNextStepPersonalLendingFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called when the fragment is attached to a context.
   * This is where the fragment is injected.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Runs after initializeComponentContext, so the wrapper and flag are already set when
    // injection starts.
    injectIfNeeded();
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
    ContextWrapper wrappedContext = componentContext;
    // When a wrapper exists, g.d of it must be the same activity object, otherwise checkState
    // fails with the message and nothing is injected.
    Preconditions.checkState(
        wrappedContext == null || g.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }
}
