/*
 * Hilt injection base for SuccessFragment. On the first attach it builds a context wrapper and
 * injects the fragment through a component from a lazily created manager. getContext returns the
 * wrapper, and onGetLayoutInflater clones the inflater with the context g.c supplies.
 * onAttach(Activity) rejects attaching the same instance to a different activity.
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

public abstract class Hilt_SuccessFragment extends BaseFragment implements dagger.hilt.internal.c {
  private final Object componentManagerLock = new Object();

  /**
   * Created on first attach and reused for the fragment's lifetime. A non-null value also marks a
   * previous attach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix at the same time as the wrapper. While it is false, getContext
   * returns null once the host context is gone.
   */
  private boolean disableGetContext;

  /**
   * volatile so a manager set under the lock is visible, fully constructed, to unlocked readers.
   */
  private volatile g componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return generatedComponentManager().generatedComponent();
  }

  private final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both values are computed from the host context on the first call only, and later attaches
      // reuse them.
      contextWrapper = g.b(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  public final g generatedComponentManager() {
    // Double-checked locking: once a manager exists, no lock is taken, and the locked recheck
    // prevents duplicate creation by racing threads.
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
    // The lazy getter calls this at most once, under the lock. A subclass may override it.
    return new g(this);
  }

  /**
   * The flag prevents a second injection. The component returned by generatedComponent() must implement
   * SuccessFragmentSubcomponent.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a re-entrant inject() returns immediately.
      injected = true;
      ((SuccessFragmentSubcomponent) generatedComponent()).inject(((SuccessFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. disableGetContext false yields null,
    // while true returns the wrapper already kept.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's DefaultViewModelFactories receives the superclass factory and returns the one used
    // for this fragment's view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject(), so getContext returns it while fields are being
    // injected.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException with this message if a wrapper exists and g.d of it is not this
    // activity.
    Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the context from g.c, so all views this fragment inflates use
    // it.
    return inflater.cloneInContext(g.c(inflater, this));
  }
}
