/*
 * Prepares StrategyTransferDetailFragment for Hilt by wrapping its context and injecting it on
 * attach. Each onAttach overload calls super first, so a base context exists, then builds
 * contextWrapper once and casts the lazily created component to DetailFragmentInjector.
 * getContext, layout inflation and the default ViewModel factory all go through the same wrapper
 * or Hilt helpers.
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
 * Hilt base class that injects {@link StrategyTransferDetailFragment} once it is attached.
 */
public abstract class Hilt_StrategyTransferDetailFragment extends BaseFragment implements
    dagger.hilt.internal.c {
  /**
   * Built once by ensureContext and never cleared, so every later getContext returns this same
   * wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set from the FragmentGetContextFix flag check; while false, getContext returns null whenever
   * the base context is null, even if a wrapper was built earlier.
   */
  private boolean hasContext;

  /**
   * Volatile so the unlocked null check sees a fully assigned manager; componentLock makes
   * createComponentManager run once even when first calls race.
   */
  private volatile g componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a second onAttach, or a nested call during injection, does
   * nothing.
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
      // This cast fails if the object returned by generatedComponent() does not implement DetailFragmentInjector.
      DetailFragmentInjector injector = ((DetailFragmentInjector) generatedComponent());
      injector.injectDetailFragment((StrategyTransferDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // Views inflated by this fragment get the context from g.c instead of the inflater's own.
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
    // Stops a second attach to another activity: when a wrapper already exists, the activity that
    // g.d gives for it must be the very instance passed in.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || g.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
