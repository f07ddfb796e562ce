/*
 * Injects OnboardingCreatePinFragment's dependencies on attach: either onAttach overload stores a
 * context from g.b, then inject passes the fragment to the component that a lazily created g
 * supplies. Later, getContext returns that stored context and inflaters are cloned onto a context
 * from g.c. The componentContext and injected fields make repeat attaches no-ops.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

/**
 * Base for OnboardingCreatePinFragment. inject casts UnsafeCasts.unsafeCast(this) to that type, so any other subclass
 * fails with ClassCastException.
 */
public abstract class Hilt_OnboardingCreatePinFragment extends BaseFragment
    implements c {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      // Calls super.getContext() rather than getContext(), because the override below calls this
      // method and would loop.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  protected void inject() {
    if (!injected) {
      // Set before the component call, so a second onAttach skips injection; if that call throws,
      // the flag is already true and injection is not retried.
      injected = true;
      OnboardingCreatePinFragmentSubcomponent fragmentComponent = ((OnboardingCreatePinFragmentSubcomponent) generatedComponent());
      fragmentComponent.inject((OnboardingCreatePinFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // disableGetContextFix is false until the first attach, so a detached fragment yields null;
    // once attached with the fix disabled, the stored context keeps being returned even after
    // super.getContext() turns null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Identity comparison: attaching again to another Activity object throws
    // IllegalStateException; the check passes while componentContext is still null.
    Preconditions.checkState(componentContext == null || g.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
