/*
 * Hilt base fragment whose members are injected through DepositErrorFragmentInjector on its first
 * attach. Both onAttach overloads wrap the host context and then inject, and the injected flag
 * limits this to one injection per instance. getContext and the layout inflater hand out the
 * wrapped context, so lookups and inflated views can reach this fragment's component. A lazily
 * built component manager backs both generatedComponent and componentManager.
 */
package com.velvomex.features.checking.mrdc.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

public abstract class Hilt_DepositErrorFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Set once by initContext from the first base context and never cleared, so any later attach
   * must use the same activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * When false, getContext returns null once the base context is gone; when true, it keeps
   * returning the cached wrapper.
   */
  private boolean contextFlag;

  /**
   * Volatile so that the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectFragmentOnce() {
    if (!injected) {
      // Set before injecting, so a second call, such as one from the other onAttach overload, does
      // nothing.
      injected = true;
      ((DepositErrorFragmentInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the base context is null, and with contextFlag false this
    // returns null.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    // Builds the wrapper when a base context exists but initContext has not yet run.
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first so that initContext has a base context to wrap.
    initContext();
    injectFragmentOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // The framework's onAttach(Context) calls this overload, so for an activity host the injection
    // first runs here. The later calls in onAttach(Context) are then no-ops.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragmentOnce();
  }

  /**
   * Returns the Hilt component of this fragment.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }
}
