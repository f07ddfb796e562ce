/*
 * Base dialog fragment that wires dependency injection into ProgressFragment. On attach it builds
 * a wrapper context once from the base context through g.b, then injects the fragment a single
 * time through the generated component. That component comes from an object created lazily by
 * createComponentManager and cached for the fragment's lifetime. getContext hands out the wrapper
 * instead of the base context, and layout inflaters are cloned against the result of g.c.
 * ViewModel factories are routed through Hilt's DefaultViewModelFactories.
 */
package com.velvomex.ui.core.progress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_ProgressFragment extends AppCompatDialogFragment implements c {
  /**
   * Set once by ensureContextWrapper, then reused by getContext and by the check in
   * onAttach(Activity).
   */
  private ContextWrapper componentContext;

  /**
   * Taken from Hilt's FragmentGetContextFix flag when the wrapper is built. getContext consults it
   * when the fragment has no base context.
   */
  private boolean componentContextReady;

  /**
   * volatile, so a value written inside the lock is visible to threads that read it outside the
   * lock.
   */
  private volatile g componentManagerCache;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectFragment, so repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  Hilt_ProgressFragment() {
  }

  /**
   * Builds the wrapper only on the first call. Later calls keep the existing one, so the flag is
   * also read only once.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      componentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking. The unlocked null check skips synchronizing once the object exists,
   * and the second check inside the lock stops two threads from each creating one.
   */
  public final g getComponentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Creates the component manager. Subclasses may override this to return a different one.
   */
  protected g createComponentManager() {
    return new g(this);
  }

  protected void injectFragment() {
    // injected is set before injecting, so a re-entrant call made during injection returns without
    // injecting again.
    if (!injected) {
      injected = true;
            // The component must implement ProgressFragmentInjector and UnsafeCasts.unsafeCast(this) must yield a
            // ProgressFragment, else ClassCastException.
            ProgressFragmentInjector fragmentInjector = (ProgressFragmentInjector)generatedComponent();
        ProgressFragment fragment = (ProgressFragment) UnsafeCasts.unsafeCast(this);
        fragmentInjector.injectProgressFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // Before attach the flag is still false and null is returned. Once the wrapper exists and the
    // flag is true, the wrapper keeps being returned even without a base context.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory with Hilt's fragment factory, so ViewModels can be
    // supplied through the component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so the base context exists before the wrapper is built from it;
    // injection comes last.
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedstate) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedstate);
    // Views inflated through the returned inflater see the context it was cloned with, not the
    // original inflater's context.
    return inflater.cloneInContext(g.c(inflater, this));
  }

  @Override
    public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects reattachment to a different activity. An existing wrapper must map through g.d
        // to this same activity, or checkState throws.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
