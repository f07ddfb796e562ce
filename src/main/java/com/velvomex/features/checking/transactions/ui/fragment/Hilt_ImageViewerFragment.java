/*
 * Connects ImageViewerFragment to Hilt. On attach it wraps the host context, then injects the
 * fragment's members through the component of a lazily created FragmentComponentManager.
 * getContext and the layout inflater hand out context wrappers tied to this fragment, and
 * ViewModel creation goes through Hilt's default factories.
 */
package com.velvomex.features.checking.transactions.ui.fragment;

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

public abstract class Hilt_ImageViewerFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and then kept, so later calls reuse the same wrapper.
   */
  private ContextWrapper componentContext;
  /**
   * Taken from the get-context fix flag. When true, getContext keeps returning the wrapper after
   * the host context is gone.
   */
  private boolean hasComponentContext;
  /**
   * volatile, so the unlocked first read in componentManager never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Lets injection run once, although both onAttach overloads call inject.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the lock is taken only while the manager is still null, so at most one
   * manager is stored per fragment.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach call skips the block. The cast of
      // this requires the concrete subclass to be ImageViewerFragment.
      injected = true;
      ((ImageViewerFragmentInjector)generatedComponent()).injectImageViewerFragment((ImageViewerFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, hasComponentContext is still false, so this returns null. After detach it
    // returns null only when the fix flag is enabled.
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Views inflated through the cloned inflater get a context that resolves to this fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because componentContext is null. A later attach must come from the
    // activity already wrapped, or the state check fails.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
