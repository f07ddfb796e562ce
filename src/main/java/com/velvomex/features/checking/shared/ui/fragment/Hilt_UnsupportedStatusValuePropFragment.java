/*
 * Hooks UnsupportedStatusValuePropFragment into Hilt. Attaching wraps the host context, then
 * injects the fragment's fields once via the component from componentManager. getContext hands out
 * that wrapper, and onGetLayoutInflater wraps a cloned inflater, so both reach the same component.
 * The manager is created lazily under managerLock, while contextWrapper, disableGetContextFix and
 * injected are written only when the fragment attaches.
 */
package com.velvomex.features.checking.shared.ui.fragment;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnsupportedStatusValuePropFragment extends BaseFragment implements dagger.hilt.internal.c {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Volatile so the lock-free read in componentManager cannot see a half-built manager.
   */
  private volatile FragmentComponentManager managerInstance;

  private final Object managerLock = new Object();

  /**
   * Keeps field injection to at most one run per fragment instance.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Null before the first attach; once an attach has recorded the fix as disabled, the stored
    // wrapper is returned even when the host context is gone.
    if (super.getContext() == null && !disableGetContextFix)
      return null; 
    ensureContextWrapper();
    return (Context)contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the default factory so view models requested here can be built with injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Set once, from the context present at that first call; any later attach reuses the same
      // wrapper and flag.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  public final FragmentComponentManager componentManager() {
    // The outer null test avoids locking after creation; the inner one ensures only one manager is
    // ever built.
    if (managerInstance == null)
      synchronized (managerLock) {
        if (managerInstance == null)
          managerInstance = createComponentManager(); 
      }  
    return managerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Marked before inject runs, so later attaches skip injection and a failed inject is not
      // retried; the component must implement UnsupportedStatusValuePropFragmentInjector or the
      // cast throws.
      injected = true;
      ((UnsupportedStatusValuePropFragmentInjector)generatedComponent()).inject((UnsupportedStatusValuePropFragment)UnsafeCasts.unsafeCast(this));
    } 
  }

  @Override
  public void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    ensureContextWrapper();
    // As in the Activity overload: super first, then the wrapper, then injection.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    // The cloned inflater uses a Hilt wrapper so inflated views can reach this fragment's
    // component.
    return layoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // IllegalStateException if an existing wrapper resolves to another activity than
    // paramActivity, e.g. after retention; a first attach has no wrapper and passes.
    Preconditions.checkState((contextWrapper == null|| FragmentComponentManager.findActivity(contextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
