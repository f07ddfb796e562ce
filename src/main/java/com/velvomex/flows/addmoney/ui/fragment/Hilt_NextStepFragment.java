/*
 * Hilt injection base for NextStepFragment. On its first attach it builds a context wrapper and
 * then injects through a component from a lazily made manager. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater with the context from g.c. onAttach(Activity) fails a
 * state check when the same instance is attached to a different activity.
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

public abstract class Hilt_NextStepFragment extends BaseFragment implements dagger.hilt.internal.c {
  private final Object componentManagerLock = new Object();

  /**
   * Built once on first attach and kept. A non-null value doubles as the sign of an earlier
   * attach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix together with the wrapper. While it is false, getContext
   * returns null after detach.
   */
  private boolean disableGetContext;

  /**
   * volatile so a manager published under the lock appears fully built to unlocked readers.
   */
  private volatile g componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return generatedComponentManager().generatedComponent();
  }

  private final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call computes these from the host context, and later attaches keep them.
      contextWrapper = g.b(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final g generatedComponentManager() {
    // Double-checked locking: there is no lock once the manager exists, and the recheck stops two
    // racing threads from creating two managers.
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
    // Called at most once, under componentManagerLock. A subclass can override it to supply its
    // own manager.
    return new g(this);
  }

  /**
   * The flag makes later attaches no-ops. The cast requires the component to implement
   * NextStepFragmentSubcomponent.
   */
  protected void inject() {
    if (!injected) {
      // Set before the component call, so a re-entrant inject() returns at once.
      injected = true;
      ((NextStepFragmentSubcomponent) generatedComponent()).inject(((NextStepFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. disableGetContext false gives null, while
    // true returns the wrapper already held.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's DefaultViewModelFactories takes the superclass factory and returns the factory for
    // this fragment's view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Ordering the wrapper before inject() means getContext returns it throughout injection.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // checkState throws IllegalStateException with this message if a wrapper exists and g.d of it
    // differs from the activity passed in.
    Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses the context from g.c for every view inflated by this fragment.
    return inflater.cloneInContext(g.c(inflater, this));
  }
}
