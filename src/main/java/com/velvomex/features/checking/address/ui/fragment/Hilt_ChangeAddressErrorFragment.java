/*
 * Base fragment that wires ChangeAddressErrorFragment into Dagger Hilt. On attach it wraps the
 * host context through FragmentComponentManager, lazily creates a single component manager, and
 * has that component inject the fragment through ChangeAddressErrorFragmentInjector only once.
 * getContext and onGetLayoutInflater hand out the wrapped context, so lookups reach the fragment's
 * component. The default ViewModel factory is routed through Hilt.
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

public abstract class Hilt_ChangeAddressErrorFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null. With disableGetContext false, null is returned.
    // With it true, the wrapper from an earlier attach is returned instead.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    injectIfNecessary();
    return componentContext;
  }

  private void injectIfNecessary() {
    // The body runs only while componentContext is unset, so the wrapper and the flag are taken
    // from the first base context and then kept.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets readers skip the lock once it is set, and
    // the second check inside the lock stops two threads from each creating a manager.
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
      // The flag is set before injecting, so the second onAttach overload becomes a no-op. If
      // injection throws, it is not retried. The casts assume the component implements
      // ChangeAddressErrorFragmentInjector and that this object is a ChangeAddressErrorFragment.
      injected = true;
      ((ChangeAddressErrorFragmentInjector) generatedComponent()).injectChangeAddressErrorFragment((ChangeAddressErrorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // injectIfNecessary never replaces an existing wrapper, so attaching to a different activity
    // would keep the old one; checkState throws IllegalStateException in that case.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes BaseFragment's default factory to DefaultViewModelFactories, and the factory it
    // returns is the one used for this fragment's ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads call this pair; the guards in injectIfNecessary and inject make
    // repeat calls harmless.
    injectIfNecessary();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater see a component-aware context, so lookups from those
    // views reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
