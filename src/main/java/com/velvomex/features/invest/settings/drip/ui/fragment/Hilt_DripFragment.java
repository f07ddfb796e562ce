/*
 * Base class that gives the drip fragment Hilt injection. Both onAttach overloads wrap the host
 * context once through ensureContext and then call inject(), which casts the lazily built
 * generated component to DripFragmentInjector. The injected flag keeps this to one injection.
 * getContext returns the cached wrapper instead of the raw context, and onGetLayoutInflater clones
 * the inflater around a context obtained from g.c.
 */
package com.velvomex.features.invest.settings.drip.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.c;

public abstract class Hilt_DripFragment extends BaseFragment implements c {
  private ContextWrapper componentContext;

  /**
   * Cached FragmentGetContextFix result. When it is false, getContext returns null while the
   * fragment has no host. It is set together with componentContext, so when it is true the wrapper
   * already exists.
   */
  private boolean contextFlag;

  private volatile g componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureContext() {
    if(componentContext == null) {
      componentContext = g.b(super.getContext(),this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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

  protected g createComponentManager() {
    return new g(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DripFragmentInjector) generatedComponent()).injectFragment((DripFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if(super.getContext() == null && !contextFlag){
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    // androidx's onAttach(Context) also calls this overload when the host is an activity, so
    // inject() is reached twice per attach and the injected flag turns the second call into a
    // no-op.
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // On first attach nothing is cached and the check passes. Later it throws
    // IllegalStateException unless g.d of the cached wrapper is this activity.
    Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
