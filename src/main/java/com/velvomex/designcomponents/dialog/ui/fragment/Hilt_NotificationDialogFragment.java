/*
 * Hilt base class that sets up dependency injection for NotificationDialogFragment. It lazily
 * creates one component manager, wraps the fragment's context so lookups through it reach the
 * fragment component, and injects the subclass exactly once on the first attach. The wrapped
 * context is also handed to the layout inflater and returned by getContext. View models get Hilt's
 * factory layered over the default one.
 */
package com.velvomex.designcomponents.dialog.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationDialogFragment extends DialogFragment implements GeneratedComponentManager {
  // Holds the fragment component that contains the injector for this fragment.
  private volatile FragmentComponentManager componentManager;

  // Used to lock access to `componentManager` to ensure that there is only one instance of `component` that is shared by
  // all injectors.
  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Set from the get-context fix flag; when true, getContext keeps returning the wrapper even
   * after the base context is gone.
   */
  private boolean injected;

  /**
   * Guards inject so that the second onAttach overload does not inject again.
   */
  private boolean injectionDone = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_NotificationDialogFragment() {
    super();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check inside the lock stops two threads from each creating a manager.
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void initContext() {
    // The wrapper is built once and reused for the life of this instance.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach unless the fix flag is disabled, there is no base context, so
    // null is returned.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the wrapped context and so can reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injectionDone) {
      injectionDone = true;
      ((NotificationDialogFragmentInjector) generatedComponent()).injectNotificationDialogFragment((NotificationDialogFragment) UnsafeCasts.<NotificationDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Ensure that the context used with the fragment is the same as the one used to inject the
    // fragment.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
