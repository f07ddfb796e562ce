/*
 * Base for TravelNoticeValuePropFragment that ties Hilt injection to attach. Either onAttach
 * overload calls super, builds the context wrapper once and injects once. getContext and
 * onGetLayoutInflater then hand out that wrapper, or an inflater cloned for it, so views see the
 * wrapped context. The component manager is built lazily, at most once per instance, under a lock.
 */
package com.velvomex.features.checking.travelnotice.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TravelNoticeValuePropFragment extends BaseFragment
    implements dagger.hilt.internal.c {
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, captured when the wrapper is first built;
   * getContext reads it.
   */
  private boolean getContextFixEnabled;

  private volatile g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initializeContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both as they
    // are.
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the component manager for this fragment.
   *
   * <p>Subclasses can override this method to provide their own custom {@link g}.
   */
  protected g createComponentManager() {
    return new g(this);
  }

  public final g getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns the generated component held by {@code getComponentManager()}.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Injects this fragment once; called from {@link #onAttach} after {@code super.onAttach}.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      TravelNoticeFragmentInjector injector  = ((TravelNoticeFragmentInjector) this.generatedComponent());
      TravelNoticeValuePropFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectTravelNoticeValuePropFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super has no context, and in that case null comes back unless the flag is
    // true.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // The order is super.onAttach, then the wrapper, then injection; the injected flag turns a
    // second overload's call into a no-op.
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The first attach passes because no wrapper exists yet. A later attach fails with the given
    // message when g.d of the wrapper is not this activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call clones a fresh inflater bound to the context that g.c returns.
    return inflater.cloneInContext(g
        .c(inflater, this));
  }
}
