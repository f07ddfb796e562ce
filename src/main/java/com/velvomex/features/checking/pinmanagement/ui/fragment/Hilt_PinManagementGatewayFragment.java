/*
 * Adds dependency injection to PinManagementGatewayFragment when it attaches. Both onAttach
 * overloads first make sure a context wrapper exists and then call inject(). inject() casts the
 * lazily created component to PinManagementGatewayFragmentInjector and injects this fragment at
 * most once. getContext() and onGetLayoutInflater hand out the wrapped context instead of the
 * plain one.
 */
package com.velvomex.features.checking.pinmanagement.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

/**
 * Hilt base of {@link PinManagementGatewayFragment}; injects it when attached.
 */
public abstract class Hilt_PinManagementGatewayFragment extends BaseFragment implements c {
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read once when the wrapper is first
   * built.
   */
  private boolean fragmentGetContextFix;

  private volatile g componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, the value g.d returns for it must be this same activity;
    // otherwise checkState throws.
    Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Builds the wrapper only on the first attach, and later calls keep the first one. The flag is
   * read at the same moment, from the same superclass context.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      fragmentGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no superclass context and the stored flag is false, getContext()
    // returns null. With the flag true, it falls through and returns the wrapper, building it if
    // needed.
    if (super.getContext() == null && !fragmentGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected g createComponentManager() {
    return new g(this);
  }

  public final g componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PinManagementGatewayFragmentInjector) generatedComponent()).injectPinManagementGatewayFragment(
          (PinManagementGatewayFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater returned is a clone bound to the context that g.c returns, not the superclass
    // inflater itself.
    return inflater.cloneInContext(g.c(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
