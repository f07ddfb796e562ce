/*
 * Hilt injection base for ConfirmationFragment. The first attach builds a context wrapper and then
 * injects through the component of a lazily created manager. getContext hands out the wrapper, and
 * onGetLayoutInflater clones the inflater with the context returned by g.c. Attaching the same
 * instance to a second, different activity through onAttach(Activity) fails a state check.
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

public abstract class Hilt_ConfirmationFragment extends BaseFragment implements dagger.hilt.internal.c {
  private final Object componentManagerLock = new Object();

  /**
   * Created lazily on first attach and never replaced. Being non-null also tells
   * onAttach(Activity) that an earlier attach happened.
   */
  private ContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix at the same moment as the wrapper. It decides whether
   * getContext may return null after detach.
   */
  private boolean disableGetContext;

  /**
   * volatile so that threads reading it outside the lock see a fully constructed manager.
   */
  private volatile g componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return generatedComponentManager().generatedComponent();
  }

  private final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while contextWrapper is null, so both fields reflect the host context of the
      // first attach.
      contextWrapper = g.b(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final g generatedComponentManager() {
    // Double-checked locking: the fast path avoids synchronizing, and the locked recheck keeps
    // creation to a single manager.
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
   * Protected hook that the lazy getter calls at most once, under componentManagerLock.
   */
  protected g createComponentManager() {
    return new g(this);
  }

  /**
   * The flag stops a second attach from injecting again. generatedComponent() must return a
   * ConfirmationFragmentSubcomponent, or the cast throws.
   */
  protected void inject() {
    if (!injected) {
      // Marked before the component call, so any nested inject() made while injecting returns at
      // once.
      injected = true;
      ((ConfirmationFragmentSubcomponent) generatedComponent()).inject(((ConfirmationFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null. If disableGetContext is false, null is
    // returned; if true, the stored wrapper is returned.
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
    // The wrapper exists before inject() runs, so injected code that calls getContext gets the
    // wrapper.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException with this message when a wrapper is present and g.d of it
    // differs from this activity.
    Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the context from g.c, so this fragment's views are inflated with
    // it.
    return inflater.cloneInContext(g.c(inflater, this));
  }
}
