/*
 * Injects MonthlyStatementsFragment's members and wraps the context it hands out. On attach,
 * initializeContext builds contextWrapper once from g.b and the parent context and records whether
 * the get-context fix flag is disabled. inject then casts generatedComponent() to
 * MonthlyStatementsFragmentComponent and calls injectFragment, and the injected flag limits this
 * to one run. getContext returns the wrapper in place of the parent's context, and
 * onGetLayoutInflater clones the parent's inflater into the context that g.c returns. View models
 * come from Hilt's fragment factory, which wraps the default factory.
 */
package com.velvomex.features.checking.statements.ui.fragment;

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

public abstract class Hilt_MonthlyStatementsFragment extends BaseFragment implements dagger.hilt.internal.c {
  private ContextWrapper contextWrapper;

  private boolean disableGetContext;

  private volatile g componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeContext() {
    // The wrapper is built only once, so later attaches keep the first one, and onAttach(Activity)
    // checks it against the new activity.
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final g getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once a manager exists, and the
    // second check under the lock keeps creation to one manager.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MonthlyStatementsFragmentComponent) generatedComponent()).injectFragment((MonthlyStatementsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // This returns null only while the parent has no context and the flag is false. The flag
    // starts false and is set only in initializeContext, so if it was read as true, the earlier
    // wrapper is still returned after the parent's context is gone.
    if (super.getContext() == null && !disableGetContext) {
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // Both onAttach overloads call initializeContext and inject, and the guards in each make
    // whichever call runs second a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext yields a new inflater, so views this fragment inflates get g.c's context
    // while the parent's inflater is left unchanged.
    return superLayoutInflater.cloneInContext(g.c(superLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Checks that the fragment is not attached again to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A first attach passes because the wrapper is still null. A later attach passes only when g.d
    // of the kept wrapper is this same activity, and otherwise it fails with the message below.
    Preconditions.checkState(wrappedContext == null || g.d(wrappedContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
