/*
 * Hilt base for UserProfileSettingsFragment. Both onAttach overloads set up the wrapped context
 * once and then call inject(), which hands this fragment to the
 * UserProfileSettingsFragmentInjector from generatedComponent() at most once. The component
 * manager behind generatedComponent() is built lazily under a private lock. getContext(), layout
 * inflation and the default ViewModel factory all go through Hilt wrappers.
 */
package com.velvomex.alnozo.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velvomex.ui.fragment.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * inject() casts the result of UnsafeCasts.unsafeCast(this) to UserProfileSettingsFragment; other subclasses throw
 * ClassCastException there.
 */
public abstract class Hilt_UserProfileSettingsFragment extends BaseFragment implements dagger.hilt.internal.c {
  /**
   * Assigned only once, in initializeContext, and never reset in this class, so getContext()
   * always returns the first wrapper built.
   */
  private ContextWrapper componentContext;

  /**
   * Result of isFragmentGetContextFixDisabled. Because it is written only alongside
   * componentContext, it is false before the first initialization.
   */
  private boolean flagsContextEnabled;

  /**
   * Volatile, so readers outside the synchronized block see the fully created manager.
   */
  private volatile dagger.hilt.android.internal.managers.g componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
      flagsContextEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component manager, creating it once under a lock.
   */
  public final dagger.hilt.android.internal.managers.g componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager. Subclasses may override this.
   */
  protected dagger.hilt.android.internal.managers.g createComponentManager() {
    return new dagger.hilt.android.internal.managers.g(this);
  }

  // Injects this fragment's members only once.
  protected void inject() {
    // The flag is flipped before injecting, so when both onAttach overloads run, the second call
    // does nothing.
    if (!injected) {
      injected = true;
      ((UserProfileSettingsFragmentInjector) generatedComponent())
          .injectUserProfileSettingsFragment((UserProfileSettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: with no base context and no prior initialization, this returns null. With the fix
    // disabled after initialization, it returns the cached wrapper even though the base context is
    // null.
    if (super.getContext() == null && !flagsContextEnabled) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The local copy is read before initializeContext fills the field, so the first attach passes.
    // Any later attach must have g.d of the wrapper return this very activity, or the check fails
    // with the message shown.
    ContextWrapper componentContext = this.componentContext;
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.g.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
