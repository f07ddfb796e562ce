/*
 * Base fragment that runs Hilt member injection for InsightsFragment and hands out a context
 * wrapper tied to its component. Both onAttach overloads build the wrapper and then inject, and
 * the injected flag limits injection to once. getContext returns that wrapper, and
 * onGetLayoutInflater returns an inflater cloned onto a wrapper, so code using either reaches this
 * fragment's component. The component manager is built lazily under a lock and backs
 * generatedComponent.
 */
package com.velvomex.features.checking.spendinginsights.ui.fragment;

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

public abstract class Hilt_InsightsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext keeps
   * returning the wrapper even after the base context becomes null.
   */
  private boolean contextFlagEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeContextWrapper() {
    // The wrapper is built only once, from the context present at the first call, and is reused on
    // every later call.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field, so concurrent first calls still create a
    // single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the cast, so a ClassCastException from a component that lacks
      // InsightsFragmentInjector is not retried on a later attach.
      injected = true;
      InsightsFragmentInjector injector = ((InsightsFragmentInjector) generatedComponent());
      InsightsFragment fragment = (InsightsFragment) UnsafeCasts.unsafeCast(this);
      injector.injectInsightsFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // Returns null once the base context is gone, unless the flag records the fix as disabled; in
    // that case the stored wrapper is returned.
    if (super.getContext() == null && !contextFlagEnabled) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left over from an earlier attach must belong to this same activity. Attaching to a
    // different activity fails this state check with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstance);
    // Clones the inflater onto a wrapper built from it, so views inflated with the result get a
    // context linked to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
