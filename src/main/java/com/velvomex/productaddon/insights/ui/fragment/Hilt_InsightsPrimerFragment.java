/*
 * Hilt base class for InsightsPrimerFragment. On attach it builds a context wrapper tied to this
 * fragment, then runs member injection once through InsightsPrimerComponent, which it reaches
 * through a FragmentComponentManager created on first use. getContext and onGetLayoutInflater hand
 * out wrapped contexts instead of the plain host context, and view models come through Hilt's
 * fragment factory.
 */
package com.velvomex.productaddon.insights.ui.fragment;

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

/**
 * Hilt 'ized flavor of a Fragment to be subclassed by {@link InsightsPrimerFragment}.
 */
public abstract class Hilt_InsightsPrimerFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first componentManager call, and volatile so the unlocked read in the
   * double-checked lock sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean hasBaseContext;

  /**
   * Set before inject runs, so the two onAttach overloads together trigger injection only once.
   */
  private boolean injected = false;

  /**
   * Builds the wrapper only once, and later calls keep the first wrapper and the flag read with
   * it.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
      injected = true;
      // This downcast should always be safe.
      ((InsightsPrimerComponent) generatedComponent())
          .inject(UnsafeCasts.<InsightsPrimerFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach hasBaseContext is still false, so a null host context yields null.
    // Once the flag is true, the stored wrapper is returned even when no host context is present.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if an earlier attach built the wrapper for a different activity, since the stored
    // wrapper still points at that earlier host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fresh context wrapper tied to this fragment, so inflation does
    // not use the host's bare context.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
