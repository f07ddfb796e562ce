/*
 * Base fragment that wires Hilt injection into PhoneNumberFragment. Both onAttach overloads create
 * a context wrapper once and then call inject(). inject() passes this fragment to
 * PhoneNumberFragmentInjector through the component of a lazily created FragmentComponentManager.
 * getContext and the layout inflater hand out wrapped contexts tied to this fragment, and the
 * default view model factory is wrapped with Hilt's.
 */
package com.velvomex.flows.phoneverification.ui.fragment;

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
import dagger.hilt.internal.c;

public abstract class Hilt_PhoneNumberFragment extends BaseFragment implements c {
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, its activity must be the one now attaching; otherwise
    // checkState throws IllegalStateException with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContextWrapper();

    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeContextWrapper();

    // Both overloads may run for a single attach; the injected flag makes any inject() call after
    // the first do nothing.
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null only when the superclass has no context and the flag stored by
    // initializeContextWrapper is false; otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContextWrapper();

    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Builds a new wrapper around the inflater's context on every call, unlike contextWrapper,
    // which is created once.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeContextWrapper() {
    // The body runs only once; the flag is read from the same context at that moment and is not
    // updated afterwards.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so later attaches do nothing and an injection that
      // throws is not retried.
      injected = true;
      ((PhoneNumberFragmentInjector) generatedComponent()).injectPhoneNumberFragment((PhoneNumberFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on the volatile field and componentLock ensures only one manager is
    // created, even when first calls happen concurrently.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once per instance; the result backs generatedComponent() and injection.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory with Hilt's fragment factory, passing that superclass
    // factory in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
