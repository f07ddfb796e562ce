/*
 * Supplies a fragment base with a lazily created dependency component and injects the fragment
 * once it is attached. Both onAttach overloads wrap the host context and then call inject(), which
 * casts generatedComponent() to MicroDepositsEnterDetailsFragmentInjector and calls
 * injectMicroDepositsEnterDetailsFragment. getContext() and onGetLayoutInflater() return that
 * wrapper rather than the raw context. Once the wrapper is set, it stays for the instance's
 * lifetime.
 */
package com.velvomex.flows.banklink.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velvomex.ui.fragment.BaseFragment;

public abstract class Hilt_MicroDepositsEnterDetailsFragment extends BaseFragment
    implements dagger.hilt.internal.c {
  /**
   * Assigned only by initializeComponentContext and never reset.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Needs super.getContext(), so both onAttach overrides call super first.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads from both building a manager; the
        // volatile field publishes the result.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /** Injects this fragment once, through the generated component. */
  protected void inject() {
    if (!injected) {
      // Marked before the call, so later calls skip injection even if this one throws.
      injected = true;
      ((MicroDepositsEnterDetailsFragmentInjector) generatedComponent()).injectMicroDepositsEnterDetailsFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null while detached, unless the flag read at first initialization disables the check; then
    // the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the superclass's default factory as the base for getFragmentFactory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails when the existing wrapper belongs to another activity; since the wrapper is never
    // reset, re-attaching elsewhere trips this.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper around the inflater, so they see the component-aware context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on first use through componentManager().
    return componentManager().generatedComponent();
  }
}
