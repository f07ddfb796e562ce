/*
 * Base fragment that performs field injection for MoneyMovementSuccessFragment on attach. Each
 * onAttach overload caches a context wrapper from the host context before calling inject. inject
 * fetches the generated component through the lazily built component manager, casts it to
 * MoneyMovementSuccessFragmentInjector and injects this instance at most once. getContext returns
 * the cached wrapper, inflaters are cloned into a context from g.c, and ViewModels go through
 * Hilt's fragment factory.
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
 * Hilt base class for {@link MoneyMovementSuccessFragment}; injects the fragment when it is attached.
 */
public abstract class Hilt_MoneyMovementSuccessFragment extends BaseFragment implements dagger.hilt.internal.c { private ContextWrapper contextWrapper;
  /**
   * Set when the wrapper is first created; while it is false, getContext returns null whenever the
   * underlying fragment has no context.
   */
  private boolean disableGetContextFix;
  private volatile g componentManager;
  private final Object componentManagerLock = new Object();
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
    // A non-null wrapper means an earlier attach; the state check fails unless g.d of that wrapper
    // is this same activity instance.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null ||
        g.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      // The wrapper is built only once, and later attaches reuse it, which is why the activity
      // check above compares against it.
      contextWrapper = g.b(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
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
      // The cast requires the generated component to implement
      // MoneyMovementSuccessFragmentInjector, or a ClassCastException is thrown here.
      MoneyMovementSuccessFragmentInjector fragmentInjector = ((MoneyMovementSuccessFragmentInjector) generatedComponent());
      fragmentInjector.injectSuccessFragment(((MoneyMovementSuccessFragment) UnsafeCasts.unsafeCast(this)));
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
