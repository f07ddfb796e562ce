/*
 * Lets CreateRoboAccountValuePropFragment receive its fields on attach: it wraps the host context
 * once, builds the component manager on demand, and injects via
 * CreateRoboAccountValuePropFragmentInjector. Both onAttach overloads wrap and inject, guarded so
 * only the first does any work. getContext and onGetLayoutInflater return wrapped contexts tied to
 * this fragment.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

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

// Base fragment that injects CreateRoboAccountValuePropFragment when it is attached.
public abstract class Hilt_CreateRoboAccountValuePropFragment extends BaseFragment implements dagger.hilt.internal.c {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stays null until the fragment first has a host context; after that it is reused, even if the
   * host changes.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContext;

  /**
   * Guards injectFragment so injection runs at most once per instance.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      // Reached only while componentContext is null, so the flag below is read once too.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());;
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Inside the lock the field is checked again, so two threads racing past the first check
          // still create only one manager.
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
      // Set before injecting, which turns the second onAttach call into a no-op.
      injected = true;
      ((CreateRoboAccountValuePropFragmentInjector) generatedComponent()).injectCreateRoboAccountValuePropFragment(((CreateRoboAccountValuePropFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Example: called before any attach, super.getContext() is null and the flag is still false,
    // so this returns null.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The host context must exist before the wrapper is built, hence super first.
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning leaves the original inflater untouched and gives this fragment's views the wrapped
    // context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Checked before initComponentContext so an existing wrapper is compared against the incoming
    // activity; a mismatch throws IllegalStateException with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }
}
