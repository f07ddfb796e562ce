/*
 * Sets up Hilt injection for the move money fragment. On attach it wraps the host context once,
 * then injects members through the generated component cast to MoveMoneyFragmentInjector. The
 * component manager is created lazily under a lock, and both getContext and the layout inflater
 * hand out Hilt context wrappers tied to this fragment. Both onAttach overloads run the same
 * wrap-then-inject order, and the injected flag stops the second one from injecting again.
 */
package com.velvomex.features.checking.movemoney.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoveMoneyFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /** Holds the generated {@link FragmentComponentManager} for the fragment. */
  private volatile FragmentComponentManager componentManager;

  /** Holds the context wrapper returned by {@link #getContext()}. */
  private ContextWrapper parentContext;

  /**
   * If true, {@link #getContext()} keeps returning the wrapper even when the fragment has no
   * context of its own.
   */
  private boolean contextInjected;

  /**
   * This flag is set before the injector runs, so when both onAttach overloads fire, only the
   * first injects.
   */
  private boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * Wraps the fragment's context on first use.
   */
  private void initContextWrapper() {
    // The wrapper is built only once and is never reset, so later attaches keep the first wrapper.
    if (parentContext == null) {
      parentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This flag is read from the same host context at the same moment as the wrapper, so it is
      // also fixed after the first attach.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * Creates a new {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the {@link FragmentComponentManager}. */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking relies on the volatile field so that the unlocked read sees a fully
    // built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects the fragment's members once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MoveMoneyFragmentInjector) generatedComponent()).injectMoveMoneyFragment(
          (MoveMoneyFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while the fix is enabled, the host context is null, and null
    // is returned instead of a wrapper around nothing.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return parentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle); 
    // Clones the inflater so that views inflated by this fragment get a context that Hilt can
    // resolve to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's fragment factory, which keeps it as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = parentContext;
    // Throws IllegalStateException when an earlier attach already built a wrapper whose activity
    // differs from this one, because the wrapper is never rebuilt for a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
