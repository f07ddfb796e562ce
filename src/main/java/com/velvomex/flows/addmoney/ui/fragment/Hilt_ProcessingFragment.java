/*
 * Hilt injection base for ProcessingFragment. The first attach builds a context wrapper and then
 * injects through the component of a lazily created manager. getContext gives out the wrapper, and
 * onGetLayoutInflater clones the inflater with the context from g.c. Reattaching the same instance
 * to another activity via onAttach(Activity) fails a state check.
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

public abstract class Hilt_ProcessingFragment extends BaseFragment implements dagger.hilt.internal.c {
  private final Object componentManagerLock = new Object();

  /**
   * Made once on first attach and kept from then on. Its non-null state signals an earlier attach
   * to onAttach(Activity).
   */
  private ContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix along with the wrapper. It decides whether getContext returns
   * null after detach.
   */
  private boolean disableGetContext;

  /**
   * volatile so threads that read it without the lock see a fully built manager.
   */
  private volatile g componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return generatedComponentManager().generatedComponent();
  }

  private final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while contextWrapper is null, so both values come from the first attach's host
      // context.
      contextWrapper = g.b(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final g generatedComponentManager() {
    // The lock-free first check serves later calls. The locked recheck ensures only one manager is
    // created even when threads race.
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
    // Called at most once, under componentManagerLock. It is protected so a subclass can swap the
    // manager.
    return new g(this);
  }

  /**
   * Later attaches do nothing here. generatedComponent() must be a ProcessingFragmentSubcomponent, or the
   * cast fails.
   */
  protected void inject() {
    if (!injected) {
      // Set before the component call, so any re-entrant inject() returns without injecting again.
      injected = true;
      ((ProcessingFragmentSubcomponent) generatedComponent()).inject(((ProcessingFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null. With disableGetContext false null is
    // returned; with it true, the held wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's DefaultViewModelFactories and returns what it builds
    // for this fragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Building the wrapper before inject() lets getContext return it during injection.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // checkState throws IllegalStateException with this message when a wrapper exists and g.d of
    // it is not the given activity.
    Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // This fragment's views are inflated with the context from g.c rather than the inflater's
    // original context.
    return inflater.cloneInContext(g.c(inflater, this));
  }
}
