/*
 * Injects the update profile fragment when it is attached, and routes its context and layout
 * inflater through a wrapper set up on first use. Each onAttach overload runs initializeContext
 * before inject. The first initializeContext stores g.b's result and the FragmentGetContextFix
 * flag. inject passes this fragment to the ReOpenContentMoatUpdateProfileFragmentInjector from
 * generatedComponent while the injected flag is false. The component manager is built lazily under
 * componentManagerLock.
 */
package com.velvomex.features.reopen.contentmoat.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReOpenContentMoatUpdateProfileFragment extends BaseFragment implements dagger.hilt.internal.c {

  // Volatile so that the double-checked locking in getComponentManager() is safe.
  private volatile g componentManager;

  /**
   * Serializes the first creation of componentManager so that all callers see one instance.
   */
  private final Object componentManagerLock = new Object();

  // Indicates whether the injector has run.
  private boolean injected = false;

  
  protected g createComponentManager() {
    return new g(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The component manager of this fragment, created on first use.
   */
  public final g getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails on reattachment to a different activity: with contextWrapper already set, g.d of it
    // must equal the activity argument, or checkState throws with this message.
    Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not" + " be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  private void initializeContext() {
    // Runs its body only once per instance, so contextWrapper and disableGetContext keep their
    // first values.
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when the base context is missing and disableGetContext is false. Otherwise it
    // ensures the wrapper exists and returns it.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the context returned by g.c, so this fragment's views are inflated
    // with that context.
    return inflater.cloneInContext(g.c(inflater, this));
  }

  /**
   * Provides the ability to manually inject this fragment
   */
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so repeated attaches skip injection. The cast below requires
      // a ReOpenContentMoatUpdateProfileFragment.
      injected = true;
      ((ReOpenContentMoatUpdateProfileFragmentInjector) generatedComponent()).injectUpdateProfileFragment(((ReOpenContentMoatUpdateProfileFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Null until initializeContext first runs; after that, it is what getContext returns.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read only in getContext: when true, a null base context does not stop the wrapper from being
   * returned.
   */
  private boolean disableGetContext;

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, which returns the factory for
    // this fragment's view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
