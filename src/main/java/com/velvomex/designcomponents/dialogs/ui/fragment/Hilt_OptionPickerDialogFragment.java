/*
 * Wires Dagger Hilt into the option picker DialogFragment base. Each onAttach overload builds a
 * ContextWrapper through g.b and then calls inject(), which casts the lazily created component to
 * OptionPickerInjector and hands it this fragment as an OptionPickerDialogFragment. getContext()
 * serves the wrapper, and onGetLayoutInflater() clones the inflater with the context from g.c.
 */
package com.velvomex.designcomponents.dialogs.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class Hilt_OptionPickerDialogFragment extends DialogFragment implements c {
  private volatile g componentManager;

  private ContextWrapper contextWrapper;

  private boolean injectionDisabled;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_OptionPickerDialogFragment() {
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      injectionDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final g getComponentManager() {
    // The first null check avoids taking the lock on every call. The second check, inside the
    // lock, ensures only one manager is created even if two threads arrive together.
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
  public Context getContext() {
    // When the fragment has no base context, null is returned unless the FragmentGetContextFix
    // flag is true. The flag is set only together with the wrapper, so a cached wrapper always
    // exists in that case.
    if (super.getContext() == null && !injectionDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  protected void inject() {
    // The flag is set before the injector call, so an onAttach(Activity) triggered from inside
    // onAttach(Context), or any later attach, does not inject twice.
    if (!injected) {
      injected = true;
      ((OptionPickerInjector) generatedComponent()).injectOptionPicker(
          UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // This passes only if there is no wrapper yet or g.d of the wrapper is this exact activity,
    // which rejects reuse of the fragment with a different activity.
    dagger.hilt.internal.Preconditions.checkState(
            wrappedActivity == null || g.d(wrappedActivity) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseInflater.cloneInContext(g.c(baseInflater, this));
  }
}
