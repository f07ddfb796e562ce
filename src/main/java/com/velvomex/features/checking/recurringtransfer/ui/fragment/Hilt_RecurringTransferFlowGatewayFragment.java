/*
 * Base class that hooks RecurringTransferFlowGatewayFragment into Hilt when it attaches. Both
 * onAttach overloads build contextWrapper through initializeComponentContext and then call inject,
 * which casts generatedComponent() from the lazily made componentManager to
 * RecurringTransferFlowGatewayInjector. getContext returns contextWrapper, and onGetLayoutInflater
 * clones the inflater with a context taken from g.c.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.internal.c;

public abstract class Hilt_RecurringTransferFlowGatewayFragment extends BaseFragment
    implements c {
  private ContextWrapper contextWrapper;

  /**
   * Assigned only inside initializeComponentContext, so it stays false until that method has run
   * once.
   */
  private boolean disableGetContextFix;

  private volatile dagger.hilt.android.internal.managers.g componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  // Initializes the contextWrapper if need be
  // but doesn't inject the component
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.g componentManager() {
    // Double-checked locking: volatile publishes the reference set under the lock, and the inner
    // null test keeps racing threads from both calling createComponentManager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    if (!injected) {
      // Raised before the component call, so the second onAttach overload, or a repeat attach,
      // skips injection.
      injected = true;
      ((RecurringTransferFlowGatewayInjector) generatedComponent()).inject((RecurringTransferFlowGatewayFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without an attached context, null is returned unless the flag is set
    if (super.getContext() == null && !disableGetContextFix) {
      // Until initializeComponentContext runs, disableGetContextFix is still false, so a null
      // super context always ends here.
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Once contextWrapper exists, the activity g.d gives back from it must be this same activity,
    // since initializeComponentContext never replaces an existing wrapper.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
