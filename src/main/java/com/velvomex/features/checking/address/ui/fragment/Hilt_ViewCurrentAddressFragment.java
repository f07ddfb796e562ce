/*
 * Base fragment that wires ViewCurrentAddressFragment into Dagger Hilt. Attaching wraps the host
 * context once and builds a FragmentComponentManager lazily. It then asks that component, through
 * ViewCurrentAddressFragmentInjector, to inject the fragment a single time. getContext and the
 * layout inflater expose the wrapped context, and ViewModels are created through Hilt's factory.
 */
package com.velvomex.features.checking.address.ui.fragment;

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

public abstract class Hilt_ViewCurrentAddressFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // With disableGetContext false, a detached fragment returns null. With it true, the wrapper
    // from the first attach is returned even after detach.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    injectIfNecessary();
    return componentContext;
  }

  private void injectIfNecessary() {
    // The wrapper and flag are computed only once, from the first base context, and never replaced
    // afterwards.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: the fast path skips the lock once set, and the
    // recheck inside stops duplicate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager  in {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Marking injected first makes the call idempotent across both onAttach overloads, and a
      // throwing injection is not retried. The casts assume the component implements
      // ViewCurrentAddressFragmentInjector and that this object is a ViewCurrentAddressFragment.
      injected = true;
      ((ViewCurrentAddressFragmentInjector) generatedComponent()).injectViewCurrentAddressFragment((ViewCurrentAddressFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;

    // A kept wrapper from another activity would be stale because injectIfNecessary never rebuilds
    // it, so checkState throws IllegalStateException here.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    injectIfNecessary();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the BaseFragment default factory to DefaultViewModelFactories and returns the
    // Hilt-aware factory it produces.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs the same wrap-then-inject steps as the Activity overload; the guards make whichever
    // overload runs second a no-op.
    injectIfNecessary();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater get a context tied to this fragment's component
    // rather than the plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
