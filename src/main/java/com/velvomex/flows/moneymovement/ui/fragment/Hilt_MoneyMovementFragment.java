/*
 * Base fragment that performs field injection for MoneyMovementFragment as soon as it is attached.
 * Both onAttach overloads first cache a context wrapper built from the host context, then call
 * inject. inject gets the generated component from the lazily created component manager, casts it
 * to MoneyMovementFragmentInjector and injects this instance once. getContext returns the cached
 * wrapper instead of the raw host context, layout inflaters are cloned into the context from g.c,
 * and the default ViewModel factory goes through Hilt's fragment factory.
 */
package com.velvomex.flows.moneymovement.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link MoneyMovementFragment}; injects the fragment when it is attached.
 */
public abstract class Hilt_MoneyMovementFragment extends BaseFragment implements dagger.hilt.internal.c {
  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;
  private volatile g componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Guards inject so repeated attach calls inject only once.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is attached again and g.d of the cached wrapper is not this same
    // activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null ||
        g.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no underlying context, for example before attach, null is returned instead of the stale
    // cached wrapper unless the flag read during wrapper creation disables this.
    if(super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(g.c(localInflater, this));
  }

  /**
   * Returns the component manager, creating it lazily.
   */
  public final g getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads from each creating a manager; the
        // volatile field publishes the finished reference.
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager; subclasses may override this.
   */
  protected g createComponentManager() {
    return new g(this);
  }

  /**
   * Injects the fragment once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      MoneyMovementFragmentInjector fragmentInjector = ((MoneyMovementFragmentInjector) generatedComponent());
      fragmentInjector.injectFragment(((MoneyMovementFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
