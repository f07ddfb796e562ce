/*
 * Prepares StrategyTransferListFragment for Hilt. On attach it wraps the base context once and
 * casts the lazily created component to ListFragmentInjector to inject the fragment. Both onAttach
 * overloads call super before ensureContext, so a base context exists to wrap. The wrapper is then
 * used by getContext, and the inflater is cloned with the context from g.c.
 */
package com.velvomex.features.autostash.transfer.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;

/**
 * Hilt base class that injects {@link StrategyTransferListFragment} once it is attached.
 */
public abstract class Hilt_StrategyTransferListFragment extends BaseFragment implements
    dagger.hilt.internal.c {
  /**
   * Assigned only on the first ensureContext call with a null wrapper and never reset, so the
   * first base context seen is the one wrapped.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stays false until ensureContext runs; while false and the base context is null, getContext
   * returns null instead of the wrapper.
   */
  private boolean hasContext;

  /**
   * Double-checked creation: the volatile read skips locking once set, and the second check inside
   * componentLock keeps a racing caller from building another manager.
   */
  private volatile g componentManager;

  private final Object componentLock = new Object();

  /**
   * Flipped to true before the cast and injector call, so repeated onAttach calls, including both
   * overloads on one attach, inject only once.
   */
  private boolean injected = false;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final g getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
      // This cast fails if the object returned by generatedComponent() does not implement ListFragmentInjector.
      ListFragmentInjector injector = ((ListFragmentInjector) generatedComponent());
      injector.injectListFragment((StrategyTransferListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A wrapper left from an earlier attach must belong, through g.d, to this same activity, or
    // checkState fails with the given message.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || g.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
