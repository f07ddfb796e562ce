/*
 * Supplies EditCardFragment with its dependencies through Hilt. On attach, initContextWrapper
 * wraps the base context once, and inject asks the lazily built FragmentComponentManager for its
 * component and injects this fragment a single time. getContext and onGetLayoutInflater hand out
 * Hilt-wrapped contexts, so lookups and inflated views go through the fragment's component. The
 * onAttach(Activity) overload refuses to reattach to a different activity.
 */
package com.velvomex.features.plastic.ui.fragment;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that injects {@link EditCardFragment} through its Hilt component.
 */
public abstract class Hilt_EditCardFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper and kept for the fragment's lifetime; getContext returns it
   * in place of the raw base context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Starts false and is assigned only when the wrapper is first built; getContext reads it to
   * decide whether a null base context still yields the wrapper.
   */
  private boolean fixedContextEnabled;

  /**
   * Volatile because componentManager() reads it outside the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeat onAttach, or an injection that throws, never injects
   * again.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // The base context is read only on the first call; later calls keep that first wrapper even if
    // the base context changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fixedContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: once the manager exists the lock is skipped, and the inner test
    // stops two racing threads from both creating one.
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
   * Creates a new component manager each time it's called.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditCardFragmentInjector) generatedComponent()).injectEditCardFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A fresh fragment has a false flag, so before any attach a null base context makes this
    // return null.
    if (super.getContext() == null && !fixedContextEnabled) {
      return null;
    }
    // Builds the wrapper on first use, so a call that comes after the base context exists but
    // before onAttach finishes still gets a wrapped context.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models resolve through this fragment, with super's
    // factory as the delegate.
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both steps do nothing after the first attach, because the wrapper is kept and the injected
    // flag is set.
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Compares against the wrapper from an earlier attach: a first attach or a repeat attach to
    // the same activity passes, but a different activity throws.
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built around the inflater on every call, so views inflated by this fragment
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Always resolved through the single cached manager.
    return componentManager().generatedComponent();
  }
}
