/*
 * Public base class that connects OnboardingPersonalInfoFragment to Hilt. On attach it wraps the
 * host context once, creates the component manager lazily under a lock, and injects the fragment's
 * fields a single time through PersonalInfoSubcomponent. The context wrapper, the fix flag, the
 * manager and the injected flag are shared by all of these steps. Inflaters are cloned onto a
 * component-aware wrapper, and ViewModel creation goes through a Hilt factory.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment;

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

public abstract class Hilt_OnboardingPersonalInfoFragment extends BaseFragment implements c {
  /**
   * Wrapped host context. It is built at most once and returned from getContext.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext does not
   * return null after detach.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so that a thread skipping the lock in componentManager never sees a partly
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents the two onAttach overloads from injecting the fragment twice.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    // Both values are captured on first use only. A re-attach keeps the first wrapper, which the
    // checkState in onAttach(Activity) relies on.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still null, and the second check inside it stops
    // a duplicate creation.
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
   * Subclasses may override this to supply their own manager; componentManager calls it no more
   * than once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is raised before injection starts, so reentry during injection is a no-op.
      injected = true;
      ((PersonalInfoSubcomponent) generatedComponent()).injectPersonalInfo((OnboardingPersonalInfoFragment) UnsafeCasts
            .unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // While a host context is present, this returns the cached wrapper instead of the raw context.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets ViewModels requested by this fragment be created through Hilt, with the superclass
    // factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException if a wrapper exists for an activity other than the one now
    // attaching; the wrapper is never replaced.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the superclass inflater onto the component wrapper instead of modifying the original.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager; the first call creates that manager through componentManager.
    return componentManager().generatedComponent();
  }
}
