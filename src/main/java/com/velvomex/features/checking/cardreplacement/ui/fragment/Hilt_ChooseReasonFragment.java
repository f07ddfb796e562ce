/*
 * Base fragment that injects ChooseReasonFragment through its Hilt fragment component when it
 * attaches. The fragment's context and layout inflation go through a component-bound context
 * wrapper. Each onAttach overload first builds the wrapper from the attached context and then
 * calls inject(), and a flag stops a second injection. getContext() and onGetLayoutInflater()
 * expose the wrapper rather than the host context. The component manager is created lazily, at
 * most once, and both generatedComponent() and inject() use it.
 */
package com.velvomex.features.checking.cardreplacement.ui.fragment;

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

public abstract class Hilt_ChooseReasonFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created from the first attached context and kept for the fragment's life; onAttach(Activity)
   * rejects a later attach to another activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first attached
   * context; it decides what getContext() returns while detached.
   */
  private boolean isHiltFlagEnabled;

  private volatile FragmentComponentManager generatedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Does nothing once the wrapper exists, so the wrapper and the flag are each set exactly once.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check stops two threads from each creating one.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a repeat call from the second onAttach overload, or one
    // made during injection, returns at once.
    if (!injected) {
      injected = true;
      ((ChooseReasonFragmentInjector) generatedComponent()).inject(
          (ChooseReasonFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without an attached context, a wrapped context is only returned when the flag allows it.
    if (super.getContext() == null && !isHiltFlagEnabled) {
      return null;
    }
    // Reached while detached only when the flag is set, and then it hands back the wrapper from an
    // earlier attach.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory with Hilt's default fragment view model factories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The wrapper is built before injecting, so injected code that reads getContext() receives the
    // wrapper.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-bound wrapper, so views inflated here see that
    // wrapper as their context.
    LayoutInflater layoutInflaterCloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return layoutInflaterCloned;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException when a wrapper already exists for a different activity; the
    // wrapper is never rebuilt, so a retained fragment attached to a new activity would otherwise
    // keep the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
