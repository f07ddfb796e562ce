/*
 * Base for the search investment cards fragment that wires it into Hilt. On attach it builds a
 * wrapped context once and injects members once; getContext hands out that wrapper, and the layout
 * inflater is cloned onto a context built from it and the fragment. The component manager is
 * created lazily under a lock.
 */
package com.velvomex.features.invest.search.ui.fragment;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_SearchInvestmentCardsFragment extends BaseFragment implements c {
  private ContextWrapper componentContext;

  /**
   * Read once from the base context; when false, getContext returns null whenever the fragment has
   * no base context.
   */
  private boolean fragmentGetContextFix;

  private volatile g componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Does its work only the first time, so later calls keep the first wrapper and the first flag
   * value.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  protected g createComponentManager() {
    return new g(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchInvestmentCardsInjector) generatedComponent()).injectFragment(((SearchInvestmentCardsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // With the flag true, a detached fragment still gets the wrapper built earlier, or one built
    // by initContextWrapper from a null base context if none exists yet.
    if (super.getContext() == null && !fragmentGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if a wrapper already exists and the value taken from it is not
    // this activity, so a fragment attached again to a different activity is rejected.
    Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Both following steps do nothing after the first attach, thanks to the null check in
    // initContextWrapper and the injected flag.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext returns a new inflater on a context built from this inflater and the
    // fragment, leaving the original inflater unchanged.
    return localInflater.cloneInContext(g.c(localInflater, this));
  }
}
