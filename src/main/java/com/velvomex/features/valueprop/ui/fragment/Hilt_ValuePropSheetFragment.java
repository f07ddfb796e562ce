/*
 * Sets up Hilt injection for ValuePropSheetFragment. It extends BottomSheetDialogFragment rather
 * than BaseFragment, but otherwise attaches the same way: build the context wrapper once, lazily
 * create the component manager, and inject exactly once. Every context this fragment hands out,
 * through getContext() or its inflater, is the wrapped one.
 */
package com.velvomex.features.valueprop.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.c;

public abstract class Hilt_ValuePropSheetFragment extends BottomSheetDialogFragment implements c {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private volatile g componentManager;

  /**
   * Used only to serialise creation of componentManager.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ValuePropSheetFragment() {
  }

  @Override
  public Context getContext() {
    // The flag is false until the wrapper is first built, so a sheet with no host context reports
    // null before that point.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final g componentManager() {
    // Double-checked locking on a volatile field ensures a single manager per sheet, even under
    // concurrent first calls.
    if (componentManager == null) {
      synchronized (componentLock) {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in, so Hilt's fragment factory works alongside it rather
    // than replacing it outright.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A sheet that is kept and reattached to another activity fails this check.
    Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  protected void inject() {
    // Marking the flag first means only the first of the two onAttach calls injects.
    if (!injected) {
      injected = true;
      ((ValuePropSheetFragmentInjector) generatedComponent()).injectValuePropSheetFragment((ValuePropSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
