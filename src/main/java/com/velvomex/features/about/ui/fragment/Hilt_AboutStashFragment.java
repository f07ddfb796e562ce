/*
 * Hilt base class that injects AboutStashFragment on top of BaseFragment. One component manager is
 * created lazily and shared, and onAttach wraps the base context and triggers injection.
 * getContext, the layout inflater and the default view model factory all go through Hilt, so
 * dependencies resolve against this fragment's component.
 */
package com.velvomex.features.about.ui.fragment;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutStashFragment extends BaseFragment implements GeneratedComponentManager {
  // Holds the fragment component that contains the injector for this fragment.
  private volatile FragmentComponentManager componentManager;

  // Used to lock access to `componentManager` to ensure that there is only one instance of `component` that is shared by
  // all injectors.
  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Holds the get-context fix flag captured together with the wrapper; it decides whether
   * getContext still answers after the base context is cleared.
   */
  private boolean injected;

  /**
   * Set before the injector runs, so injection happens once even though both onAttach overloads
   * call inject.
   */
  private boolean injectionDone = false;

  public final FragmentComponentManager getComponentManager() {
    // The volatile field lets later callers skip the lock, and the check repeated under the lock
    // keeps a single manager when threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Created only on the first call; later attaches reuse this wrapper, which is why the
      // Activity overload checks that it still points at the same activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the inherited default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The cast relies on this instance being an AboutStashFragment, the type the injector method
   * takes.
   */
  protected void inject() {
    if (!injectionDone) {
      injectionDone = true;
      ((AboutStashFragmentInjector) generatedComponent()).injectAboutStashFragment((AboutStashFragment) UnsafeCasts.<AboutStashFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Ensure that the context used with the fragment is the same as the one used to inject the
    // fragment.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after the same-activity check, so a retained fragment moved to another activity fails
    // before it can reuse the old wrapper.
    initContext();
    inject();
  }
}
