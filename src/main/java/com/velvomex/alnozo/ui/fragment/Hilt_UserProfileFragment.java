/*
 * Hilt base for UserProfileFragment. Each onAttach overload builds the wrapped context once and
 * then calls inject(), which runs the UserProfileFragmentInjector obtained from
 * generatedComponent() at most once. generatedComponent() creates its component manager lazily
 * under a lock. getContext(), the layout inflater and the default ViewModel factory are all routed
 * through Hilt wrappers.
 */
package com.velvomex.alnozo.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * inject() casts the result of UnsafeCasts.unsafeCast(this) to UserProfileFragment, so any other subclass fails there
 * with ClassCastException.
 */
public abstract class Hilt_UserProfileFragment extends BaseFragment implements dagger.hilt.internal.c {
  /**
   * Set once by initializeContext, and nothing in this class clears it, so getContext() keeps
   * returning this first wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Holds whether the getContext fix is disabled. It is only assigned together with
   * componentContext, so it stays false until the first initialization.
   */
  private boolean flagsContextEnabled;

  /**
   * Volatile, so the instance published inside the lock is seen by threads that read it without
   * locking.
   */
  private volatile dagger.hilt.android.internal.managers.g componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
      flagsContextEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component manager, creating it once under a lock.
   */
  public final dagger.hilt.android.internal.managers.g componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager. Subclasses may override this.
   */
  protected dagger.hilt.android.internal.managers.g createComponentManager() {
    return new dagger.hilt.android.internal.managers.g(this);
  }

  // Injects this fragment's members only once.
  protected void inject() {
    // Both onAttach overloads call this. The flag is set before injecting, so any later call skips
    // the injection.
    if (!injected) {
      injected = true;
      ((UserProfileFragmentInjector) generatedComponent())
          .injectUserProfileFragment((UserProfileFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before the first initialization the flag is false, so a null base context returns
    // null. Once initialized with the fix disabled, a null base context still yields the cached
    // wrapper.
    if (super.getContext() == null && !flagsContextEnabled) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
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
    // The field is copied before initializeContext can set it, so a first attach sees null and
    // passes the check. A later attach passes only if g.d of the wrapper returns this same
    // activity object.
    ContextWrapper componentContext = this.componentContext;
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.g.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
