/*
 * Hilt injection base for NextStepPersonalLendingFragment. On the first attach it creates a
 * context wrapper and injects the fragment through a component that a lazily built manager
 * provides. getContext returns the wrapper, and onGetLayoutInflater clones the inflater with the
 * context from g.c. onAttach(Activity) checks that a repeat attach targets the same activity.
 */
package com.velvomex.flows.addmoney.ui.fragment;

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

public abstract class Hilt_NextStepPersonalLendingFragment extends BaseFragment implements dagger.hilt.internal.c {
  private final Object componentManagerLock = new Object();

  /**
   * Created lazily by ensureContextWrapper and reused. When non-null it shows that the fragment
   * has attached before.
   */
  private ContextWrapper contextWrapper;

  /**
   * Computed from FragmentGetContextFix together with the wrapper. When it is false, getContext
   * returns null after the host context is gone.
   */
  private boolean disableGetContext;

  /**
   * volatile so a manager assigned inside the lock is seen completely built by threads outside it.
   */
  private volatile g componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return generatedComponentManager().generatedComponent();
  }

  private final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both values are taken from the host context on the first call only, and later calls leave
      // them unchanged.
      contextWrapper = g.b(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  public final g generatedComponentManager() {
    // The outer check spares the lock once a manager exists. The inner check, under the lock,
    // stops a second manager being created by a racing thread.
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
    // Protected hook, invoked at most once under the lock by the lazy getter.
    return new g(this);
  }

  /**
   * One injection per instance. generatedComponent() must implement
   * NextStepPersonalLendingFragmentSubcomponent, or the cast throws.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a nested inject() during injection returns
      // immediately.
      injected = true;
      ((NextStepPersonalLendingFragmentSubcomponent) generatedComponent()).inject(((NextStepPersonalLendingFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. If disableGetContext is false this
    // returns null; if true, the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory goes to Hilt's DefaultViewModelFactories, whose result serves this
    // fragment's view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is ready before inject(), so getContext returns it while fields are injected.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException with this message when a wrapper already exists and g.d of it
    // is not this activity.
    Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the context from g.c instead of the original inflater's
    // context.
    return inflater.cloneInContext(g.c(inflater, this));
  }
}
